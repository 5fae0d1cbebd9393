/*
 * Runs a burst capture as a pipeline: the capture loop sends still requests with the preview
 * target removed, pausing 200 ms between them, until cancel clears the shared active flag. Each
 * request launches a coroutine that takes one YUV image, numbers it from an atomic counter, tags
 * it with burst metadata and reports the index while still active. It then mirrors or rotates the
 * image, encodes it to JPEG and saves it.
 */
package com.zensatra.camera.photo

import app.pipeline.Pipeline
import app.pipeline.create
import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.config2.PhotoParamsConfig
import com.zensatra.camera.storage.BurstMetadata
import com.zensatra.camera.storage.ImageStorageKey
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.image.yuv.toJpg2
import com.zensatra.ultracore.image.yuv.transform2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

class BurstCapture(
  cameraKodein: KodeinProvider,
  private val onBurstCaptureComplete: (Int) -> Unit
  ) : BaseCaptureProcessor(cameraKodein) {

    private val startTimeMillis = System.currentTimeMillis()

    /**
     * Read by the loop and by each frame coroutine, and cleared only by cancel. After that the
     * loop exits once its current pause ends, and late frames still save but skip the callback.
     */
    private var active = true

    fun startBurst(sessionHolder: SessionHolder, photoParamsConfig: PhotoParamsConfig): Pipeline {
        return create(
            capture = {
                val captureController = sessionHolder.processor
                val burstRequest = sessionHolder.captureResults
                val nextIndex = AtomicInteger()
                while (active) {
                    // If building the request yields null, the capture block throws and the burst
                    // ends.
                    captureRequestController.buildStillCaptureRequest { builder ->
                        builder.removeTarget("Preview", sessionHolder.previewSurface)
                        captureController.captureAll(builder.build())
                    } ?: error("Failed to create capture")

                    launch {
                        val yuvImage = burstRequest!!.takeImages(1)
                            .firstOrNull() as YuvNv21Image?
                            ?: return@launch

                        transfer(yuvImage)
                        storageController.deleteMedia(yuvImage.id)
                        // Indices follow the order in which frames finish, not the order in which
                        // requests were sent, so the frame whose image arrives first gets 0.
                        val index = nextIndex.getAndIncrement()
                        yuvImage.put(ImageStorageKey, BurstMetadata(startTimeMillis, index))

                        // Do not call the callback if we aren't actively doing it anymore
                        if (active) {
                            onBurstCaptureComplete(index)
                        }

                        val mirror = sessionHolder.config.isFrontCamera
                        val rotated = yuvImage.transform2(mirror = mirror)
                        // The YUV source is released once the transformed copy exists, and the
                        // JPEG is acquired before saving and released after.
                        releaseResource(yuvImage)

                        val rotatedJpeg = rotated.toJpg2()
                        rotatedJpeg.put(PhotoStateKey, PictureType.BURST)
                        acquireResource(rotatedJpeg)

                        storageController.savePhoto(rotatedJpeg)
                        releaseResource(rotatedJpeg)
                    }

                    // Space burst frames 200 ms apart
                    delay(200)
                }
            },
            process = { },
            onCompleted = { e ->
                val tag = Logger.tag
                var message: String? = null
                for (sink in Logger.sinks) {
                    // Level 3; the message is built at most once, and only if some sink accepts
                    // it.
                    if (sink.isLoggable(tag, 3)) {
                        if (message == null) {
                            message = "Completed burst capture: $e"
                        }
                        sink.log(3, tag, message)
                    }
                }
            },
            cancel = {
                active = false
            }
        )
    }
}
