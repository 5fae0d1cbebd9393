/*
 * Builds a pipeline that takes one still photo and stores it. The capture stage waits out the
 * capture delay and sends a still request. It then takes one main YUV frame, a batch of
 * low-quality frames when live photos apply, and an optional DNG, and packs them into
 * CaptureOutput. The process stage rotates the main frame, mirroring it for the front camera, and
 * encodes it as JPEG. It saves either that JPEG alone or an ObriBex built from it and the NV12
 * frames, then saves the DNG if there is one. Each stage hands frames on with transfer and
 * releases them with releaseResource once they have been converted or saved.
 */
package com.zensatra.camera.photo

import app.image.dng.DngImage
import com.zensatra.ultracore.metadata.HasDngKey
import app.pipeline.Pipeline
import app.pipeline.create
import app.obribex.encode.ObriBexWriter
import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.image.yuv.toJpg2
import com.zensatra.ultracore.image.yuv.toYuvNv12
import com.zensatra.ultracore.image.yuv.transform2
import org.kodein.di.generic.instance

class PhotoCapture(
    cameraKodein: KodeinProvider,
    captureOptions: CaptureOptions
) : BaseCaptureProcessor(cameraKodein, captureOptions) {
    /**
     * Resolved lazily from kodein on first use; it combines the main JPEG with the NV12 frames.
     */
    private val obriBexController: ObriBexWriter by kodein.instance()
    fun capture(sessionHolder: SessionHolder): Pipeline {
        val photoSessionConfig = sessionHolder.config.cameraSessionConfig.photoSessionConfig
        return create(
            capture = {
                awaitCaptureDelay()
                val frameDispatcher = sessionHolder.processor
                val captureResults = sessionHolder.captureResults
                val yuvResults = sessionHolder.yuvResults
                val dngResults = sessionHolder.dngResults
                captureRequestController.buildStillCaptureRequest {
                    if (sessionHolder.config.dngEnabled && sessionHolder.config.canCaptureDng()) {
                        // Both DNG flags holding implies dngImageReader must be non-null, or this
                        // throws.
                        it.addTarget("Dng", sessionHolder.dngImageReader!!.surface)
                    }
                    // The still request is sent without the preview surface among its targets.
                    it.removeTarget("Preview", sessionHolder.previewSurface)
                    frameDispatcher.captureAll(it.build())
                }
                val yuvNv21Image = captureResults!!.takeImages(1).map { it as YuvNv21Image }.also {
                    it.forEach { img -> transfer(img) }
                }
                captureOptions.onCaptureComplete()
                storageController.deleteMedia(yuvNv21Image[0].id)
                // extra frames for the micro video, only in plain photo mode
                val lqImages = if (photoSessionConfig.livePhotosEnabled &&
                    !sessionHolder.config.dngEnabled &&
                    sessionHolder.config.mode == CameraMode.PHOTO
                ) {
                    // lqImages is null when live photos are off, DNG is enabled, or the mode is
                    // not PHOTO, so the process stage then saves a NORMAL JPEG.
                    yuvResults!!.takeImages(
                        30, 30,
                        false,
                        7000
                    ).map { it as YuvNv21Image }
                } else null
                Logger.e { "Obribex images are : $lqImages" }
                lqImages?.forEach { img -> transfer(img) }
                val dng =
                    (dngResults?.takeImages(1)?.getOrNull(0) as DngImage?)?.also { transfer(it) }

                CaptureOutput(yuvNv21Image, dng, lqImages)
            },
            process = { (yuvs, dng, lqYuvs) ->
                val mainYuv = yuvs[0]
                val rotatedMainYuv = mainYuv.transform2(
                    mirror = sessionHolder.config.isFrontCamera
                ).also { releaseResource(mainYuv) }
                val mainJpeg = acquireResource(rotatedMainYuv.toJpg2())
                if (lqYuvs.isNullOrEmpty()) {
                    // A null or empty frame list yields a plain JPEG tagged NORMAL.
                    mainJpeg.put(PhotoStateKey, PictureType.NORMAL)
                    storageController.savePhoto(mainJpeg)
                    releaseResource(mainJpeg)
                } else {
                    // Sorting by stableId fixes frame order regardless of arrival order;
                    // transform2 gets no mirror argument here, and each source YUV is released
                    // after conversion.
                    val lqNv12Images = lqYuvs.sortedBy { it.stableId }.map { yuv ->
                        acquireResource(yuv.transform2().also { releaseResource(yuv) }.toYuvNv12())
                    }
                    // The NV12 frames and mainJpeg are released only after buildObriBex has
                    // returned the combined result.
                    acquireResource(obriBexController.buildObriBex(mainJpeg, lqNv12Images)).let { obribex ->
                        lqNv12Images.forEach { releaseResource(it) }
                        // The combined result is tagged OBRIBEX so storage can tell it from a
                        // plain JPEG.
                        obribex.put(PhotoStateKey, PictureType.OBRIBEX)
                        releaseResource(mainJpeg)
                        storageController.savePhoto(obribex)
                        releaseResource(obribex)
                    }
                }
                dng?.let {
                    // The DNG is flagged in its context before saving.
                    it.context.put(HasDngKey, true)
                    storageController.savePhoto(it)
                    releaseResource(it)
                }
            },
            onCompleted = { exception ->
                Logger.d { "Completed: $exception" }
            }
        )
    }

    /**
     * Destructured by the process lambda in declaration order: main frames, DNG, low-quality
     * frames.
     */
    private data class CaptureOutput(
        val yuvs: List<YuvNv21Image>,
        val dng: DngImage?,
        val lqYuvs: List<YuvNv21Image>?
    ) {
        init {
            // An empty main frame list fails the capture stage here, so process never runs with no
            // frame.
            if (yuvs.isEmpty()) {
                throw IllegalArgumentException("Failed to capture")
            }
        }
    }

    companion object
}
