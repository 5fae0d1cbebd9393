package com.zensatra.camera.photo

import app.camera.core.frame.dng.DngImage
import app.camera.core.frame.takeImages
import app.camera.core.pipeline.pipeline
import app.camera.core.tags.ContextKeys
import app.util.log.logD
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.jpg.applyOrientation

class JpgDngCaptureProcessor(
	cameraKodein: KodeinProvider,
	captureOptions: CaptureOptions
) : BaseCaptureProcessor(cameraKodein, captureOptions) {
	/**
	 * Runs capture in the section, then saves the oriented JPEG and optional DNG in onResult; a
	 * missing DNG result becomes null instead of failing.
	 */
	fun captureWith(sessionHolder: SessionHolder) = pipeline(
		section = {
			awaitCaptureDelay()
			val (_, processor, _, _, captureResults, dngResults) = sessionHolder

			captureRequestController.buildStillCaptureRequest {
				if (sessionHolder.config.isDngSupported && sessionHolder.config.isDngEnabled) {
					// The DNG reader must exist whenever DNG is both supported and enabled,
					// otherwise this throws.
					val dngImageReader = sessionHolder.dngImageReader!!
					it.addTarget("Dng", dngImageReader.surface)
				}
				// Removing the preview surface keeps the still request from also feeding preview
				// frames.
				it.removeTarget("Preview", sessionHolder.previewSurface)
				processor.captureAll(it.build())
			}
			captureResults!!.takeImages(count = 1, shouldPop = true)
				.onEach { transfer(it) }
				.also { captureOptions.onCaptureComplete() }
				.also { storageController.deleteMedia(it[0].id) }
				.let { CaptureOutput(jpg = it[0], dng = dngResults?.takeImages(count = 1)?.getOrNull(0)) }
				.also { it.dng?.run { transfer(this) } }
		},
		onResult = { (jpg, dng) ->
			val isNight = sessionHolder.config.isNight
			// Save the oriented JPEG, then the DNG if one was captured
			when {
				else -> jpg.applyOrientation(isNight = isNight)
			}.also { jpg.tryClose() }
				.track()
				.also { it.set(PhotoStateKey.PICTURE_TYPE, PictureType.NORMAL) }
				.also { storageController.savePhoto(it) }
				.tryClose()
			when {
				// Marks the DNG as raw so storage saves it as such.
				dng != null -> dng.apply { context.set(ContextKeys.IS_RAW, true) }
				else -> null
			}
				?.also { storageController.savePhoto(it) }
				?.tryClose()
		},
		onComplete = { error -> logD { "Completed: $error" } }
	)

	/**
	 * Pairs the single JPEG with its DNG, which is null when none arrived.
	 */
	private data class CaptureOutput(
		val jpg: JpgImage,
		val dng: DngImage?
	)
}
