package com.zensatra.camera.photo.hdr

import com.zensatra.camera.app.KodeinProvider
import app.hdr.config.DeviceConfig
import com.zensatra.camera.photo.BaseCaptureProcessor
import com.zensatra.camera.photo.CaptureOptions
import com.zensatra.camera.photo.PictureType
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.storage.PhotoStateKey
import com.zensatra.camera.tracing.measureTrace
import com.zensatra.ultracore.image.convert.toI420
import com.zensatra.ultracore.image.dng.DngImage
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.jpg.applyOrientation
import com.zensatra.ultracore.image.processing.DroAlgorithm
import com.zensatra.ultracore.image.processing.HDRProcessor
import com.zensatra.ultracore.image.processing.ImageQuality
import com.zensatra.ultracore.image.takeImages
import com.zensatra.ultracore.image.yuv.rotate
import com.zensatra.ultracore.metadata.HasDngKey
import app.pipeline.Pipeline
import com.zensatra.ultracore.pipeline.buildPipeline
import com.logging.core.Logger
import org.kodein.di.generic.instance

/**
 * Captures a single still frame and an optional DNG, applies dynamic range optimisation to the
 * frame, and saves the results through the media saver.
 */
class HdrCapture(
    cameraKodein: KodeinProvider,
    captureOptions: CaptureOptions,
) : BaseCaptureProcessor(cameraKodein, captureOptions) {

    private val hdrStore: HdrStore by instance()
    private val deviceConfig: DeviceConfig by instance()
    private val hdrProcessor: HDRProcessor by instance()

    /**
     * The initializer captures and registers the images. The stage orients and processes the
     * frame, then saves the JPEG and any DNG. The common settings are read once, when the pipeline
     * is built.
     */
    fun captureHdr(sessionHolder: SessionHolder): Pipeline {
        val captureSettings = captureRequestController.state.commonSettings
        return buildPipeline(
            initializer = {
                awaitCaptureDelay()

                val processor = sessionHolder.processor
                val captureResults = sessionHolder.captureResults
                val dngResults = sessionHolder.dngResults

                captureRequestController.buildStillCaptureRequest { builder ->
                    if (sessionHolder.config.rawSupported &&
                        sessionHolder.config.rawEnabled
                    ) {
                        // This assumes the DNG image reader exists whenever raw is both supported
                        // and enabled. Otherwise it throws.
                        builder.addTarget("Dng", sessionHolder.dngImageReader!!.surface)
                    }
                    // The preview surface is removed from this request so the still capture does
                    // not also send a frame to the preview.
                    builder.removeTarget("Preview", sessionHolder.previewSurface)
                    processor.captureAll(builder.build())
                }
                val frames = captureResults!!.takeImages(1, required = true).also {
                    // Registering each frame as a resource lets the pipeline release it even if a
                    // later step throws.
                    for (frame in it) {
                        addResource(frame)
                    }
                    captureOptions.onCaptureComplete()
                    // The stored media entry for the first frame's id is deleted as soon as the
                    // capture completes.
                    mediaSaver.deleteMedia(it[0].id)
                }
                val dng = dngResults?.takeImages(1)?.getOrNull(0)
                dng?.let {
                    // The DNG is optional. It is null when no raw target was added or no raw image
                    // was returned.
                    addResource(it)
                }
                CaptureOutput(frames, dng)
            },
            stage = { (yuvs, dng) ->
                val requireFirst = yuvs[0]
                val context = requireFirst.context
                val mirror = sessionHolder.config.mirror
                val yuv = requireFirst.applyOrientation(mirror = mirror)
                releaseResource(requireFirst)
                acquireResource(yuv)
                if (captureSettings.getSaveHdrOriginal()) {
                    // The oriented frame is saved before DRO alters the bitmap, so the original is
                    // kept unprocessed.
                    mediaSaver.savePhoto(yuv)
                }
                val bitmap = yuv.bitmap2
                releaseResource(yuv)
                val droStrength = deviceConfig.getDroTuning().strength
                val sourceRatio = deviceConfig.getDroTuning().sourceRatio
                val targetRatio = deviceConfig.getDroTuning().targetRatio
                val quality = ImageQuality.TONEMAPALGORITHM_EXPONENTIAL
                val algorithm = DroAlgorithm.DROALGORITHM_GAINGAMMA
                measureTrace("DRO") { trace ->
                    try {
                        // Records the bitmap byte count in the trace to relate processing time to
                        // image size.
                        trace.incrementMetric("bitmapSize", bitmap.byteCount.toLong())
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
                        // The DRO picture type is recorded only when processing succeeds. On
                        // failure the bitmap is still saved, just without this state.
                        context.put(PhotoStateKey, PictureType.DRO)
                        trace.putAttribute("status", "success")
                    } catch (e: Exception) {
                        // Failures are logged and swallowed so the photo is still saved. The
                        // message and stack trace string are built at most once, and only if some
                        // sink accepts warnings.
                        val tag = Logger.tag
                        var message: String? = null
                        for (sink in Logger.sinks) {
                            // 5 is the warning priority
                            if (sink.isLoggable(tag, 5)) {
                                if (message == null) {
                                    message = "Dro processing failed\n" + Logger.stackTraceString(e)
                                }
                                sink.log(5, tag, message ?: "")
                            }
                        }
                        trace.putAttribute("status", "failure")
                    }
                }
                captureOptions.onProcessingComplete.invoke()
                val rotate: JpgImage = bitmap.toI420(context = context)
                    .rotate()
                acquireResource(rotate)
                mediaSaver.savePhoto(rotate)
                releaseResource(rotate)
                if (dng == null) return@buildPipeline
                context.put(HasDngKey, true)
                mediaSaver.savePhoto(dng)
                releaseResource(dng)
            },
            completion = CompletionLogger,
        )
    }

    private data class CaptureOutput(
        val yuvs: List<JpgImage>,
        val dng: DngImage?,
    ) {
        /**
         * Constructing this with no frames throws IllegalArgumentException, which fails the
         * initializer before any processing starts.
         */
        init {
            require(yuvs.isNotEmpty()) { "Failed to capture" }
        }
    }

    /**
     * Receives a null error when the pipeline completes normally. The message is built lazily, as
     * in the DRO failure path.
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
