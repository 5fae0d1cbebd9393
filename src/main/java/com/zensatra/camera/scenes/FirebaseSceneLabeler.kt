package com.zensatra.camera.scenes

import com.google.firebase.ml.vision.FirebaseVision

class FirebaseSceneLabeler(private val onDevice: Boolean) : SceneLabeler {

	/**
	 * The onDevice flag picks which labeler the Firebase vision instance supplies; it is chosen
	 * once at construction.
	 */
	private val labeler = FirebaseVision.getInstance().let { instance -> if (onDevice) instance.a() else instance.b() }
}
