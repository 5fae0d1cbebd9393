/*
 * Builds a camera2 capture session for a SessionConfig, creating the ImageReaders and surfaces the
 * chosen mode needs. createSession picks the capture size and buffer count, then creates up to
 * three readers: a main capture one, a low-resolution one for live photos or photo booth, and a
 * RAW one. It chooses a preview input size with chooseOptimalSize and gets the preview surfaces
 * from the renderer. It then opens a regular session, or a constrained high-speed one for slow
 * motion, through createCaptureSession, which turns the StateCallback into a suspending await. On
 * success everything is bundled into a SessionHolder; on failure the created readers and the
 * preview surface are freed.
 */
package com.zensatra.camera.session.capture

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.media.ImageReader
import android.util.Size
import android.view.Surface
import app.hdr.config.DeviceConfig
import app.ads.CrashReporter
import app.camera.frame.chooseOptimalSize
import app.util.ratioOf
import app.camera.core.thread.createHandler
import app.logging.core.Logger
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraMode.*
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.video.RecordingController
import com.zensatra.ultracore.preview.BasePreviewRenderer
import com.zensatra.ultracore.preview.findClosestSize
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CompletableDeferred

internal class SessionCreator(private val context: Context,
                              private val deviceConfig: DeviceConfig,
                              private val previewRenderer: BasePreviewRenderer,
                              private val videoController: RecordingController) {
    /**
     * Created on the first session creation and reused for every later one; all session state
     * callbacks run on it.
     */
    private val sessionHandler by lazy { createHandler("SessionHandler") }

    /**
     * Creates preview session to this camera. The previewSession and capture pipeline into our camera can be used after this call.
     */
    suspend fun createSession(options: SessionCreationOptions): SessionHolder {
        val (config, cameraDevice, cameraProperties) = options

        // Fails with IllegalStateException before any reader is built, so nothing needs cleanup at
        // this point.
        check(config.canCaptureDng()) { "Invalid Session Configuration" }

        // Pick which capture size to use.
        val captureSize = with(config.cameraSessionConfig) {
            // Video modes use the snapshot size and other modes use the photo capture size. In
            // photo modes getMaxSize also returns this value as its aspect target.
            when {
                config.isVideoMode -> videoSessionConfig.snapshotCaptureSize
                else -> this.captureSize
            }
        }

        // Use a fixed buffer count of 4 when ZSL is in use.
        val maxImages = if (deviceConfig.zsl && deviceConfig.appZsl) 4
        else config.cameraSessionConfig.captureMaxImages

        // Create image reader to receive data captured via capture session.
        fun createImageReader(sessionConfig: SessionConfig) = when {
            // Only photo modes get a main reader: full-level devices get YUV_420_888 frames and
            // other devices get JPEG. Both use the session's captureSize, not the video snapshot
            // size chosen above.
            sessionConfig.mode.isPhoto -> when {
                cameraProperties.isFullLevel -> newImageReader(sessionConfig.cameraSessionConfig.captureSize,
                        maxImages)
                else -> newImageReader(sessionConfig.cameraSessionConfig.captureSize, maxImages, ImageFormat.JPEG)
            }
            else -> null
        }

        // Create image reader to receive data captured via capture session.
        val captureImageReader = createImageReader(config)

        // Create a low-resolution image reader for live photos and photo booth.
        fun createLQImageReader(sessionConfig: SessionConfig): ImageReader? {
            // Because && binds tighter than ||, this means a full-level device with either PHOTO
            // plus live photos, or photo booth. Devices that are not full-level never get this
            // reader.
            val isLQ = cameraProperties.isFullLevel &&
                    (sessionConfig.mode == CameraMode.PHOTO
                            && sessionConfig
                            .cameraSessionConfig
                            .photoSessionConfig
                            .livePhotosEnabled
                            || sessionConfig.isPhotoBooth)

            return when {
                isLQ -> {
                    val targetSize = Size(640, 480)
                    val size: Size?
                    if (sessionConfig.previewSize
                                    .ratioOf() > targetSize.ratioOf()) {
                        size = targetSize.findClosestSize(cameraProperties.captureSizes)
                    } else {
                        size = sessionConfig.previewSize
                    }
                    // A null match is only reported to Crashlytics, and the reader then falls back
                    // to 640x480.
                    if (size == null) {
                        FirebaseCrashlytics.getInstance()
                                .recordException(NullPointerException("Closest size to lq " +
                                        "matcher was null"))
                    }
                    // The low-resolution stream keeps two buffers.
                    newImageReader(size ?: targetSize, 2)
                }
                else -> null
            }
        }

        // Create image reader to receive data captured via capture session.
        val lqImageReader = createLQImageReader(config)

        // Create image reader to receive DNG raw data.
        fun createDngImageReader(sessionConfig: SessionConfig) = when {
            // A RAW reader needs a photo mode with DNG enabled and no photo booth. Its size is the
            // first entry of yuvSizes, which must not be empty.
            sessionConfig.mode.isPhoto &&
                    sessionConfig.dngEnabled && !sessionConfig.isPhotoBooth -> {
                newImageReader(cameraProperties.yuvSizes[0], sessionConfig.dngMaxImages, ImageFormat.RAW_SENSOR)
            }
            else -> null
        }

        val dngImageReader = createDngImageReader(config)

        // Prepare the recorder for video modes.
        if (config.isVideoMode) {
            // The recorder is selected here, before getSurface is read for the session outputs
            // below.
            videoController.selectRecorder(config)
        }

        // Collect the sizes the preview size is chosen from, per mode.
        val inputSizes = when (config.mode) {
            // Pick all supported preview resolutions
            PHOTO_MANUAL, PHOTOBOOTH, PHOTO -> cameraProperties.previewSizes.toList()

            // Pick video output sizes
            VIDEO, TIME_LAPSE, FAST_MOTION -> cameraProperties.videoSizesByFps.keys.toList()

            // Pick sizes for slow motion
            SLOW_MOTION -> {
                // Slow motion only offers sizes that are supported at its recording frame rate.
                cameraProperties.getSizesForFps(
                        config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(config.mode))
            }
        }

        // Supplies the aspect-ratio target: the capture size in photo modes and the recording
        // resolution in video modes.
        fun getMaxSize(): Size {
            return when (config.mode) {
                // Maximum size per mode
                PHOTO, PHOTOBOOTH, PHOTO_MANUAL -> captureSize
                VIDEO, TIME_LAPSE, SLOW_MOTION, FAST_MOTION -> with(config.cameraSessionConfig.videoSessionConfig) {
                    getResolution(config.mode)
                }
            }
        }

        val preferredSize = config.previewSize
        // Bounds the preview input between the preferred preview size and twice the texture size.
        // For example, a 1080x1920 texture allows up to 2160x3840.
        val optimalSize = chooseOptimalSize(
                inputSizes,
                minWidth = preferredSize.width,
                minHeight = preferredSize.height,
                maxWidth = config.previewTextureSize.width * 2,
                maxHeight = config.previewTextureSize.height * 2,
                aspectRatio = getMaxSize())

        // The renderer returns the surface the camera writes into along with its texture. The
        // surface is handled as nullable below.
        val (previewSurface, previewSurfaceTexture) = previewRenderer
                .createSurfaces(optimalSize, preferredSize)
        Logger.d { "Configured preview for with input $optimalSize for preview: $preferredSize" }

        // Collect the output surfaces of the session.
        val extraSurfaces = when {
            // listOfNotNull drops readers that were not created. Slow motion gets only the preview
            // and recorder surfaces, matching the constrained high-speed session opened for it.
            config.mode != SLOW_MOTION -> {
                listOfNotNull(lqImageReader?.surface,
                        previewSurface,
                        captureImageReader?.surface, dngImageReader?.surface,
                        if (config.isVideoMode) videoController.getSurface() else null)
            }
            else -> {
                listOfNotNull(previewSurface, videoController.getSurface())
            }
        }

        CrashReporter.reportCameraConfig(config, lqImageReader != null, lqImageReader?.run { Size(this.width, this.height) })
        CrashReporter.reportHdrSupport(deviceConfig.hdr)

        // Creates the capture session and suspends until it is configured.
        val previewSession = try {
            // On any failure, including coroutine cancellation, the readers and preview surface
            // created above are closed before rethrowing. The recorder's surface is not released
            // here.
            createCaptureSession(config, cameraDevice, extraSurfaces)
        } catch (e: Throwable) {
            captureImageReader?.close()
            lqImageReader?.close()
            dngImageReader?.close()
            previewSurface?.release()
            throw e
        }

        // On success the holder receives every reader and surface created above.
        return SessionHolder(deviceConfig, context, config, cameraProperties, cameraDevice, previewSession,
                captureImageReader, lqImageReader, previewSurface, previewSurfaceTexture,
                dngImageReader, videoController.getSurface())
    }

    /**
     * Turns callback-based session creation into a suspending call.
     */
    private suspend fun createCaptureSession(sessionConfig: SessionConfig, cameraDevice: CameraDevice, extraSurfaces: List<Surface>): CameraCaptureSession {
        // Completed by the state callback once the session is configured or has failed.
        val result = CompletableDeferred<CameraCaptureSession>()
        val sessionListener = object : CameraCaptureSession.StateCallback() {
            override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                Logger.d { "Configuration not supported $sessionConfig" }
                // A failed configuration makes the await below throw this exception into
                // createSession.
                result.completeExceptionally(IllegalStateException(
                        "Failed to configure session: $captureSession"))
            }

            override fun onConfigured(captureSession: CameraCaptureSession) {
                result.complete(captureSession)
            }
        }
        when {
            sessionConfig.mode != SLOW_MOTION -> {
                cameraDevice.createCaptureSession(extraSurfaces,
                        sessionListener, sessionHandler)
            }
            else -> {
                // Slow motion needs a constrained high-speed session, fed with the reduced surface
                // list built for it.
                cameraDevice.createConstrainedHighSpeedCaptureSession(extraSurfaces,
                        sessionListener, sessionHandler)
            }
        }
        // Suspends until one of the two callbacks completes the deferred.
        return result.await()
    }

    // Creates [ImageReader] to receive data captured via capture session.
    private fun newImageReader(size: Size, maxImages: Int, format: Int = ImageFormat.YUV_420_888) = ImageReader.newInstance(size.width, size.height, format, maxImages)
}
