package com.zensatra.camera.photo

import app.camera.core.frame.raw.DngImage
import app.camera.core.frame.takeImages
import app.camera.core.metadata.ImageContextKeys
import app.pipeline.Pipeline
import app.camera.core.pipeline.runPipeline
import app.camera.media.obribex.ObriBexController
import app.logging.api.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.image.yuv.rotate2
import com.zensatra.ultracore.image.yuv.toYuvNv12
import com.zensatra.ultracore.image.yuv.transformRotated
import org.kodein.di.generic.instance

class PhotoCapture(
    cameraKodein: KodeinProvider,
    captureOptions: CaptureOptions
) : BaseCaptureProcessor(cameraKodein, captureOptions) {
    private val obriBexController: ObriBexController by kodein.instance()
    /**
     * Builds one capture pipeline: takePicture gathers the frames, conversion encodes and saves
     * them, complete only logs the outcome.
     */
    fun capture(sessionHolder: SessionHolder): Pipeline {
        val photoSessionConfig = sessionHolder.config.settings.photo
        return runPipeline(
            takePicture = {
                awaitCaptureDelay()
                val frameDispatcher = sessionHolder.processor
                val captureResults = sessionHolder.captureResults
                val yuvResults = sessionHolder.yuvResults
                val dngResults = sessionHolder.dngResults
                captureRequestController.buildStillCaptureRequest {
                    // The DNG target is added only when raw is enabled, supported and not
                    // suppressed; in any other case no DNG frame is captured.
                    if (sessionHolder.config.rawEnabled && sessionHolder.config.dngSupported && !sessionHolder.config.dngSuppressed) {
                        it.addTarget("Dng", sessionHolder.dngImageReader!!.surface)
                    }
                    // Preview is removed from the still request, so only the capture targets
                    // receive this frame.
                    it.removeTarget("Preview", sessionHolder.previewSurface)
                    frameDispatcher.captureAll(it.build())
                }
                val yuvNv21Image = captureResults!!.takeImages(1, enableBurst = true).also {
                    it.forEach(::transfer)
                }
                captureOptions.onCaptureComplete()
                storageController.deleteMedia(yuvNv21Image[0].id)
                // extra frames for the micro video, only in plain photo mode
                val lqImages = if (photoSessionConfig.livePhotosEnabled &&
                    !sessionHolder.config.rawEnabled &&
                    sessionHolder.config.mode == CameraMode.PHOTO
                ) {
                    // Takes up to 30 preview frames for the micro video; this runs only in plain
                    // photo mode with live photos on and raw off.
                    yuvResults!!.takeImages(
                        30, 30,
                        enableBurst = false,
                        startTime = 7000
                    )
                } else null
                Logger.e { "Obribex images are : $lqImages" }
                lqImages?.forEach(::transfer)
                val dng =
                    dngResults?.takeImages(1)?.getOrNull(0)?.also(::transfer)

                CaptureOutput(yuvNv21Image, dng, lqImages)
            },
            conversion = { (yuvs, dng, lqYuvs) ->
                val mainYuv = yuvs[0]
                val rotatedMainYuv = mainYuv.transformRotated(
                    mirror = sessionHolder.config.mirrorEnabled
                ).also { releaseResource(mainYuv) }
                val mainJpeg = rotatedMainYuv.rotate2().acquire()
                if (lqYuvs.isNullOrEmpty()) {
                    // With no micro video frames, the photo is saved as a normal picture.
                    mainJpeg.set(PhotoStateKey.PICTURE_TYPE, PictureType.NORMAL)
                    storageController.savePhoto(mainJpeg)
                    releaseResource(mainJpeg)
                } else {
                    // Frames are ordered by stableId before encoding, so the micro video gets them
                    // in that order rather than in arrival order.
                    val lqNv12Images = lqYuvs.sortedBy { it.stableId }.map { yuv ->
                        yuv.transformRotated().also { releaseResource(yuv) }
                            .toYuvNv12().acquire()
                    }
                    // The NV12 frames and mainJpeg are released only after buildObriBex has
                    // returned the combined result.
                    obriBexController.buildObriBex(mainJpeg, lqNv12Images).acquire().let { obribex ->
                        lqNv12Images.forEach(::releaseResource)
                        obribex.set(PhotoStateKey.PICTURE_TYPE, PictureType.OBRIBEX)
                        releaseResource(mainJpeg)
                        storageController.savePhoto(obribex)
                        releaseResource(obribex)
                    }
                }
                dng?.let {
                    // The DNG is marked in its context before saving, so storage can tell it apart
                    // from the JPEG.
                    it.context[ImageContextKeys.IS_DNG] = true
                    storageController.savePhoto(it)
                    releaseResource(it)
                }
            },
            complete = { exception ->
                Logger.d { "Completed: $exception" }
            }
        )
    }

    /**
     * The init check makes a capture that returned no main frame fail inside takePicture, before
     * conversion indexes yuvs[0].
     */
    private data class CaptureOutput(
        val yuvs: List<YuvNv21Image>,
        val dng: DngImage?,
        val lqYuvs: List<YuvNv21Image>?
    ) {
        init {
            if (yuvs.isEmpty()) {
                throw IllegalArgumentException("Failed to capture")
            }
        }
    }

    /**
     * Companion object is present but has no members.
     */
    companion object
}
