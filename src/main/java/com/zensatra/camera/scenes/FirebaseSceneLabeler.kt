/*
 * Finds a scene for an NV21 camera frame by running Firebase ML image labeling, on the device or
 * in the cloud, and matching the label text to SceneMode names.
 */
package com.zensatra.camera.scenes

import app.ads.await
import app.camera.frame.naturalRotation
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.zensatra.ultracore.image.yuv.YuvNv21Image

class FirebaseSceneLabeler(private val onDevice: Boolean) : SceneLabeler {

	private val labeler = FirebaseVision.getInstance().let { instance -> if (onDevice) instance.getOnDeviceImageLabeler() else instance.getCloudImageLabeler() }

	/**
	 * The most confident label that names a scene (its text is the scene's name, in any case)
	 * gives the scene.
	 */
	override suspend fun detectScene(image: YuvNv21Image): SceneMode? {
		// Rotation is passed in quarter turns: naturalRotation is divided by 90, so 270 becomes 3.
		val metadata = FirebaseVisionImageMetadata.Builder()
			.setWidth(image.width)
			.setHeight(image.height)
			.setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
			.setRotation(image.naturalRotation / 90)
			.build()
		val labels = labeler.processImage(FirebaseVisionImage.fromByteBuffer(image.block.getBuffer(), metadata)).await()
		// Labels whose text matches no SceneMode are skipped, so a less confident label can still
		// win; when none matches, the result is null.
		return labels.sortedByDescending { it.confidence }
			.firstNotNullOfOrNull { label -> SceneMode.values().firstOrNull { it.name.equals(label.text, ignoreCase = true) } }
	}
}
