/*
 * Captures a bracket of stills at several exposure compensations, merges them with HDRProcessor
 * and saves the result as one JPEG. captureHdrFrames derives the offsets from the device's HDR
 * tuning and calls captureBracket; HdrPhotoCapture also calls captureBracket, with a single offset
 * for DRO. The capture step of the returned Pipeline takes the frames one after another. The
 * process step orients them, turns them into mutable bitmaps, runs the merge and saves. Each frame
 * or bitmap is released through releaseResource as soon as the next form of it exists.
 */
package com.zensatra.camera.photo.hdr

import android.graphics.Bitmap
import android.hardware.camera2.CaptureRequest
import app.camera.frame.BaseImage
import app.hdr.config.DeviceConfig
import app.image.encode.toI420
import app.logging.core.Logger
import app.pipeline.Pipeline
import app.pipeline.create
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.photo.BaseCaptureProcessor
import com.zensatra.camera.photo.CaptureOptions
import com.zensatra.camera.photo.PictureType
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.jpg.applyOrientation
import com.zensatra.ultracore.image.processing.HDRProcessor
import com.zensatra.ultracore.image.yuv.YuvImageBase
import com.zensatra.ultracore.image.yuv.toJpg2
import com.zensatra.ultracore.image.yuv.transform2
import org.kodein.di.generic.instance

/**
 * Captures the exposure bracket the HDR config asks for (hdrCaptures frames, exposureStep
 * compensation units apart around 0, within the camera's range), merges it with [HDRProcessor]
 * and saves one JPEG. Works on JPEG and YUV frames alike.
 */
class HdrCaptureRequester(
    cameraKodein: KodeinProvider,
    captureOptions: CaptureOptions
) : BaseCaptureProcessor(cameraKodein, captureOptions) {

    /**
     * Resolved through Kodein on first use.
     */
    private val deviceConfig: DeviceConfig by instance()
    private val hdrStore: HdrStore by instance()
    private val hdrProcessor: HDRProcessor by instance()

    fun captureHdrFrames(sessionHolder: SessionHolder): Pipeline {
        val tuning = deviceConfig.hdrTuning
        val range = sessionHolder.cameraProperties.exposureCompensationRange
        // Offsets are centred on 0 using integer division: 3 captures with step 2 give -2, 0, 2,
        // and 4 captures give -2, 0, 2, 4. Each offset is clamped to the camera's range, so near
        // the range's edge neighbouring offsets can become equal.
        val offsets = List(tuning.hdrCaptures) { i ->
            ((i - (tuning.hdrCaptures - 1) / 2) * tuning.exposureStep).coerceIn(range.lower, range.upper)
        }
        return captureBracket(sessionHolder, offsets, PictureType.HDR, tuning.alpha, tuning.tiles, tuning.preserveBlacks)
    }

    /**
     * One still per compensation offset (ascending, so darkest first), then processing and saving.
     */
    internal fun captureBracket(
        sessionHolder: SessionHolder,
        offsets: List<Int>,
        pictureType: PictureType,
        alpha: Float,
        tiles: Int,
        preserveBlacks: Boolean
    ): Pipeline = create(
        name = pictureType.name,
        capture = {
            awaitCaptureDelay()
            val frames = offsets.map { offset ->
                captureRequestController.buildStillCaptureRequest { builder ->
                    builder.addRawValue(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, offset)
                    // With the preview target removed, only the capture reader receives this
                    // still, so takeImages(1) gets the frame for this offset.
                    builder.removeTarget("Preview", sessionHolder.previewSurface)
                    sessionHolder.processor.captureAll(builder.build())
                } ?: error("Failed to create capture")
                // One frame is taken per request, in offset order, so each list index matches its
                // offset's index.
                val frame: BaseImage = sessionHolder.captureResults!!.takeImages(1).firstOrNull()
                    ?: error("Failed to capture")
                transfer(frame)
            }
            captureOptions.onCaptureComplete()
            storageController.deleteMedia(frames[0].id)
            frames
        },
        process = { frames ->
            val mirror = sessionHolder.config.isFrontCamera
            val context = frames[0].context
            val bitmaps = frames.map { frame ->
                val oriented: BaseImage = when (frame) {
                    is JpgImage -> frame.applyOrientation(mirrored = mirror)
                    is YuvImageBase -> frame.transform2(mirror = mirror)
                    else -> error("Unsupported frame $frame")
                }
                // The source frame is released once the oriented copy exists, and the oriented
                // copy is released once its bitmap has been copied.
                releaseResource(frame)
                acquireResource(oriented)
                // copy with true makes a mutable ARGB_8888 bitmap that does not depend on the
                // released frame.
                oriented.bitmap.copy(Bitmap.Config.ARGB_8888, true).also { releaseResource(oriented) }
            }
            val settings = hdrStore.state
            var processed = false
            try {
                // The saved picture is encoded from bitmaps[0] after this call.
                hdrProcessor.process(
                    bitmaps, true, null, true, null, alpha, tiles, preserveBlacks,
                    settings.tonemappingAlgorithm, settings.droTonemappingAlgorithm
                )
                // Reached only when the merge did not throw. It decides whether the JPEG is marked
                // with the picture type.
                processed = true
            } catch (e: Exception) {
                // After a failed merge the error is logged and the first bitmap is still saved,
                // without the PhotoStateKey mark. onProcessingComplete runs in both cases.
                Logger.w { "$pictureType processing failed\n" + Logger.stackTraceString(e) }
            }
            captureOptions.onProcessingComplete()
            val jpg = acquireResource(bitmaps[0].toI420(context = context).toJpg2())
            if (processed) jpg.put(PhotoStateKey, pictureType)
            storageController.savePhoto(jpg)
            releaseResource(jpg)
        },
        onCompleted = { error -> Logger.d { "Completed $pictureType: $error" } }
    )
}
