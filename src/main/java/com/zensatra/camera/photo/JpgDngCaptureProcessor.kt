/*
 * Takes one still photo as a JPEG, plus a DNG when the session config allows and enables it, and
 * stores both. The capture step waits the configured delay, builds a still request without the
 * preview target, then collects the images into a JPEG/DNG pair. The process step orients and
 * saves the JPEG, then saves the DNG tagged with HasDngKey.
 */
package com.zensatra.camera.photo

import app.image.dng.DngImage
import app.pipeline.create
import com.zensatra.ultracore.metadata.HasDngKey
import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.jpg.applyOrientation

class JpgDngCaptureProcessor(
	cameraKodein: KodeinProvider,
	captureOptions: CaptureOptions
) : BaseCaptureProcessor(cameraKodein, captureOptions) {
	fun captureWith(sessionHolder: SessionHolder) = create(
		capture = {
			awaitCaptureDelay()
			val processor = sessionHolder.processor
			val captureResults = sessionHolder.captureResults
			val dngResults = sessionHolder.dngResults

			captureRequestController.buildStillCaptureRequest {
				// The DNG target is added only when both the capability check and the enabled
				// setting pass; otherwise no DNG surface receives this request.
				if (sessionHolder.config.canCaptureDng() && sessionHolder.config.dngEnabled) {
					val dngImageReader = sessionHolder.dngImageReader!!
					it.addTarget("Dng", dngImageReader.surface)
				}
				// Dropping the preview surface keeps this still request from also feeding the
				// preview.
				it.removeTarget("Preview", sessionHolder.previewSurface)
				processor.captureAll(it.build())
			}
			captureResults!!.takeImages(1)
				.onEach { transfer(it) }
				.also { captureOptions.onCaptureComplete() }
				.also { storageController.deleteMedia(it[0].id) }
				.let { CaptureOutput(jpg = it[0] as JpgImage, dng = dngResults?.takeImages(1)?.getOrNull(0) as DngImage?) }
				.also { it.dng?.run { transfer(this) } }
		},
		process = { (jpg, dng) ->
			// Save the oriented JPEG, then the DNG if one was captured
			when {
				else -> jpg.applyOrientation()
			}.also { releaseResource(jpg) }
				.let { acquireResource(it) }
				.also { it.put(PhotoStateKey, PictureType.NORMAL) }
				.also { storageController.savePhoto(it) }
				.let { releaseResource(it) }
			when {
				// The flag is set before savePhoto, so it is already present when the DNG is
				// stored.
				dng != null -> dng.apply { context.put(HasDngKey, true) }
				else -> null
			}
				?.also { storageController.savePhoto(it) }
				?.let { releaseResource(it) }
		},
		onCompleted = { error -> Logger.d { "Completed: $error" } }
	)

	/**
	 * Destructured in the process step as (jpg, dng), where dng is null when no DNG image was
	 * taken.
	 */
	private data class CaptureOutput(
		val jpg: JpgImage,
		val dng: DngImage?
	)
}
