/*
 * Takes one still JPEG, and a DNG when the session allows it, then runs a gain-gamma DRO step on
 * the JPEG before saving both. captureHdr builds a Pipeline in two stages. The capture stage sends
 * one still request, takes the frames, passes them to transfer and wraps them in CaptureOutput.
 * The process stage receives that output, orients the JPEG and copies it into a mutable bitmap. It
 * then runs HDRProcessor on the bitmap, re-encodes it to JPEG and saves it, and saves the DNG
 * last. acquireResource and releaseResource bracket each intermediate image, and CompletionLogger
 * reports the end of the pipeline.
 */
package com.zensatra.camera.photo.hdr

import android.graphics.Bitmap
import com.zensatra.camera.app.KodeinProvider
import app.hdr.config.DeviceConfig
import com.zensatra.camera.photo.BaseCaptureProcessor
import com.zensatra.camera.photo.CaptureOptions
import com.zensatra.camera.photo.PictureType
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.camera.session.CaptureParamsStore
import app.ads.measureTrace
import app.image.encode.toI420
import app.image.dng.DngImage
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.jpg.applyOrientation
import app.processing.algorithm.DroAlgorithm
import com.zensatra.ultracore.image.processing.HDRProcessor
import app.processing.algorithm.ImageQuality
import com.zensatra.ultracore.image.yuv.toJpg2
import com.zensatra.ultracore.metadata.HasDngKey
import app.pipeline.Pipeline
import app.pipeline.create
import app.logging.core.Logger
import org.kodein.di.generic.instance

class HdrCapture(
    cameraKodein: KodeinProvider,
    captureOptions: CaptureOptions,
) : BaseCaptureProcessor(cameraKodein, captureOptions) {

    /**
     * These four dependencies come from the Kodein container through instance() delegation instead
     * of from the constructor.
     */
    private val hdrStore: HdrStore by instance()
    private val deviceConfig: DeviceConfig by instance()
    private val hdrProcessor: HDRProcessor by instance()
    private val captureParamsStore: CaptureParamsStore by instance()

    /**
     * The capture settings are read once, when the pipeline is built, so a change made after this
     * call does not affect saveHdrOriginal.
     */
    fun captureHdr(sessionHolder: SessionHolder): Pipeline {
        val captureSettings = captureParamsStore.state.commonCaptureSettings
        return create(
            capture = {
                awaitCaptureDelay()

                val processor = sessionHolder.processor
                val captureResults = sessionHolder.captureResults
                val dngResults = sessionHolder.dngResults

                captureRequestController.buildStillCaptureRequest { builder ->
                    if (sessionHolder.config.canCaptureDng() &&
                        sessionHolder.config.dngEnabled
                    ) {
                        // The DNG target is added only when the config supports DNG and has it
                        // enabled, and in that case the reader must be non-null or the !! throws.
                        builder.addTarget("Dng", sessionHolder.dngImageReader!!.surface)
                    }
                    // Taking the preview surface off the request means the still frame goes only
                    // to the capture targets.
                    builder.removeTarget("Preview", sessionHolder.previewSurface)
                    processor.captureAll(builder.build())
                }
                val frames = captureResults!!.takeImages(1).map { it as JpgImage }.also {
                    for (frame in it) {
                        transfer(frame)
                    }
                    captureOptions.onCaptureComplete()
                    // The stored media entry under the first frame's id is deleted here, and the
                    // processed image is saved later in the process stage.
                    storageController.deleteMedia(it[0].id)
                }
                val dng = dngResults?.takeImages(1)?.getOrNull(0) as DngImage?
                dng?.let {
                    transfer(it)
                }
                CaptureOutput(frames, dng)
            },
            process = { (yuvs, dng) ->
                val requireFirst = yuvs[0]
                val context = requireFirst.context
                val mirror = sessionHolder.config.isFrontCamera
                val yuv = requireFirst.applyOrientation(mirrored = mirror)
                releaseResource(requireFirst)
                acquireResource(yuv)
                if (captureSettings.saveHdrOriginal) {
                    // When enabled, the oriented image is saved once before DRO, in addition to
                    // the processed result.
                    storageController.savePhoto(yuv)
                }
                val bitmap = yuv.bitmap.copy(Bitmap.Config.ARGB_8888, true)
                releaseResource(yuv)
                val droStrength = deviceConfig.droTuning.alpha
                val sourceRatio = deviceConfig.droTuning.tiles
                val targetRatio = deviceConfig.droTuning.preserveBlacks
                val quality = ImageQuality.TONEMAPALGORITHM_EXPONENTIAL
                val algorithm = DroAlgorithm.DROALGORITHM_GAINGAMMA
                measureTrace("DRO") { trace ->
                    try {
                        // For example, a 4000x3000 ARGB_8888 bitmap records 48,000,000 bytes.
                        trace.incrementMetric("bitmapSize", bitmap.byteCount.toLong())
                        // The return value is not used, and the encode step further down reads
                        // from bitmap.
                        hdrProcessor.process(
                            listOf(bitmap),
                            true,
                            null,
                            true,
                            null,
                            droStrength,
                            sourceRatio,
                            targetRatio,
                            quality,
                            algorithm,
                        )
                        // The DRO picture type is set only when process returns without throwing.
                        context.put(PhotoStateKey, PictureType.DRO)
                        trace.putAttribute("status", "success")
                    } catch (e: Exception) {
                        // The exception is logged and swallowed, so processing goes on and the
                        // bitmap is encoded and saved anyway.
                        val tag = Logger.tag
                        var message: String? = null
                        for (sink in Logger.sinks) {
                            // 5 is the warning priority
                            if (sink.isLoggable(tag, 5)) {
                                if (message == null) {
                                    // The message and stack trace are built only once, and only if
                                    // at least one sink accepts the priority.
                                    message = "Dro processing failed\n" + Logger.stackTraceString(e)
                                }
                                sink.log(5, tag, message ?: "")
                            }
                        }
                        // onProcessingComplete runs after this block whether DRO succeeded or
                        // failed.
                        trace.putAttribute("status", "failure")
                    }
                }
                captureOptions.onProcessingComplete.invoke()
                val rotate: JpgImage = bitmap.toI420(context = context).toJpg2()
                acquireResource(rotate)
                storageController.savePhoto(rotate)
                releaseResource(rotate)
                if (dng == null) return@create
                dng.context.put(HasDngKey, true)
                storageController.savePhoto(dng)
                releaseResource(dng)
            },
            onCompleted = CompletionLogger,
        )
    }

    /**
     * The process stage destructures this as (yuvs, dng), so the property order matters.
     */
    private data class CaptureOutput(
        val yuvs: List<JpgImage>,
        val dng: DngImage?,
    ) {
        init {
            // An empty frame list throws IllegalArgumentException, which ends the capture stage.
            require(yuvs.isNotEmpty()) { "Failed to capture" }
        }
    }

    /**
     * This is passed as onCompleted, and error is null on success, which logs "Completed: null".
     */
    private object CompletionLogger : (Pipeline, Throwable?) -> Unit {
        override fun invoke(receiver: Pipeline, error: Throwable?) {
            val tag = Logger.tag
            var message: String? = null
            for (sink in Logger.sinks) {
                // 3 is the debug priority
                if (sink.isLoggable(tag, 3)) {
                    if (message == null) {
                        message = "Completed: $error"
                    }
                    sink.log(3, tag, message ?: "")
                }
            }
        }
    }
}
