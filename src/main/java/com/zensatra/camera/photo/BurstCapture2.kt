package com.zensatra.camera.photo

import app.camera.CaptureRequestBuilder
import app.logging.core.Logger
import app.pipeline.create
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.config2.PhotoParamsConfig
import com.zensatra.camera.storage.BurstMetadata
import com.zensatra.camera.storage.ImageStorageKey
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.jpg.applyOrientation
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

class BurstCapture2(
    cameraKodein: KodeinProvider,
    private val onBurstCaptureComplete: (Int) -> Unit
) : BaseCaptureProcessor(cameraKodein) {

    /**
     * Set once at construction and stored in every frame's BurstMetadata, so all frames of one
     * burst share one start time.
     */
    private val startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Only the cancel callback clears this; the loop checks it before the first request and after
     * each 200 ms pause.
     */
    private var burstActive = true

    fun captureBurst(
        sessionHolder: SessionHolder,
        photoParamsConfig: PhotoParamsConfig
    ) = create(
        capture = pipeline@ {
            val pipelineScope = this
            val processor = sessionHolder.processor
            val matcher = sessionHolder.captureResults

            // Shared by all frame jobs; getAndIncrement gives each job a distinct index from 0, in
            // the order jobs reach it.
            val counter = AtomicInteger()

            val sequenceCapture = { request: android.hardware.camera2.CaptureRequest -> processor.captureAll(request) }

            // Removes the preview surface before building, so burst requests skip the preview
            // output.
            val requestBuilder = { builder: CaptureRequestBuilder ->
                builder.removeTarget("Preview", sessionHolder.previewSurface)
                sequenceCapture(builder.build())
            }

            if (!burstActive) return@pipeline

            var captureRequest = captureRequestController.buildStillCaptureRequest(requestBuilder)

            // Capture a frame every 200 ms until the burst is deactivated
            while (true) {
                // A null request ends the pipeline with an exception rather than looping with no
                // capture.
                captureRequest ?: throw IllegalStateException("Failed to create capture")

                // Each frame runs in its own job, so the loop keeps its 200 ms pace while earlier
                // frames are still being saved.
                pipelineScope.launch {
                    // If no image arrives or it is not a JpgImage, this job ends without counting
                    // or saving.
                    val image = matcher!!.takeImages(1).firstOrNull() as JpgImage?
                        ?: return@launch

                    transfer(image)

                    storageController.deleteMedia(image.id)

                    val burstCount = counter.getAndIncrement()

                    image.put(ImageStorageKey, BurstMetadata(startTimeMillis, burstCount))

                    // Report the index of this frame while the burst is still running
                    if (burstActive) {
                        // Frames that finish after cancel are still saved but not reported.
                        onBurstCaptureComplete(burstCount)
                    }

                    val newImage = image.applyOrientation()

                    // The oriented copy replaces the original, so the original is released and the
                    // copy is held until savePhoto returns.
                    releaseResource(image)
                    acquireResource(newImage)

                    newImage.put(PhotoStateKey, PictureType.BURST)
                    storageController.savePhoto(newImage)
                    releaseResource(newImage)
                }

                delay(200)

                if (!burstActive) return@pipeline

                // This request is checked at the top of the next pass.
                captureRequest = captureRequestController.buildStillCaptureRequest(requestBuilder)
            }
        },
        process = { _: Unit -> },
        onCompleted = { error -> Logger.d("Completed burst capture: $error") },
        cancel = {
            burstActive = false
        }
    )
}
