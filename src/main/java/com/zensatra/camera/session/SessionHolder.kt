/*
 * Bundles an open capture session with its image readers and turns each reader's images into
 * streams of converted frames. ActiveSession wraps the raw session, and its dispose callback
 * closes the capture and DNG readers, releases the dispatcher's listeners and completes
 * captureDataSubject. For each non-null reader, FrameDispatcher builds a listener whose load
 * function converts the frame inside runWithSession and attaches capture info through
 * CaptureContextBinder. release clears subscriptions, releases the session and binder, then
 * completes the low-res frame stream.
 */
package com.zensatra.camera.session

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.media.ImageReader
import android.view.Surface
import app.hdr.config.DeviceConfig
import app.camera.frame.CaptureInfo
import app.camera.frame2.toDng
import app.camera.frame2.toJpg
import app.camera.frame2.toYuv
import app.camera.core.session.ActiveSession
import com.zensatra.camera.app.CameraHandlers
import io.reactivex.processors.PublishProcessor
import kotlinx.coroutines.runBlocking
import mini.rx.DefaultSubscriptionTracker
import mini.rx.SubscriptionTracker

/**
 * clearSubscriptions in release comes from the DefaultSubscriptionTracker delegate.
 */
data class SessionHolder(
    private val deviceConfig: DeviceConfig,
    private val context: Context,
    val config: SessionConfig,
    val cameraProperties: CameraProperties,
    val cameraDevice: CameraDevice,
    private val unsafeSession: CameraCaptureSession,
    val captureImageReader: ImageReader?,
    val lqImageReader: ImageReader?,
    val previewSurface: Surface,
    val previewSurfaceTexture: SurfaceTexture,
    val dngImageReader: ImageReader?,
    val persistentSurface: Surface?
) : SubscriptionTracker by DefaultSubscriptionTracker() {

    /**
     * Nothing here emits to this processor; it is only completed when the session is disposed.
     */
    val captureDataSubject = PublishProcessor.create<CaptureInfo>()

    val sessionController = ActiveSession(
        cameraCaptureSession = unsafeSession,
        onSessionDispose = {
            runBlocking {
                // The low-res reader is not closed here.
                captureImageReader?.close()
                dngImageReader?.close()
                processor.releaseListeners()
            }
            captureDataSubject.onComplete()
        }
    )
    private val captureController = CaptureContextBinder(
        context = context,
        captureSession = sessionController
    )

    val processor: FrameDispatcher = FrameDispatcher(
        context = context,
        captureSession = sessionController
    )

    /**
     * The buffer is two below captureMaxImages, so a limit of 10 gives 8 buffered frames; the
     * latest-frame and live-only options follow the device's zsl and appZsl flags.
     */
    val captureResults = if (captureImageReader != null) {
        // A JPEG-format reader yields toJpg frames, and any other format yields toYuv frames.
        processor.createFrameListener(
            imageReader = captureImageReader,
            bufferSize = config.cameraSessionConfig.captureMaxImages - 2,
            alwaysPreferLatest = deviceConfig.zsl,
            liveImagesOnly = deviceConfig.appZsl,
            loadFn = { frame ->
                sessionController.runWithSession {
                    (if (captureImageReader.imageFormat == ImageFormat.JPEG) frame.toJpg() else frame.toYuv())
                        .apply { captureController.applyCaptureInfo(this) }
                }
            },
            handler = CameraHandlers.yuvHandler
        )
    } else null

    /**
     * DNG frames keep arrival order and need not be live, buffered up to dngMaxImages.
     */
    val dngResults = if (dngImageReader != null) {
        processor.createFrameListener(
            imageReader = dngImageReader,
            bufferSize = config.dngMaxImages,
            alwaysPreferLatest = false,
            liveImagesOnly = false,
            loadFn = { frame ->
                sessionController.runWithSession {
                    frame.toDng().apply { captureController.applyCaptureInfo(this) }
                }
            },
            handler = CameraHandlers.dngHandler
        )
    } else null

    /**
     * Low-res frames use a fixed buffer of 35, favour the newest frame and accept only live
     * images.
     */
    val yuvResults = if (lqImageReader != null) {
        processor.createFrameListener(
            imageReader = lqImageReader,
            bufferSize = 35,
            alwaysPreferLatest = true,
            liveImagesOnly = true,
            loadFn = { frame ->
                sessionController.runWithSession {
                    frame.toYuv().apply { captureController.applyCaptureInfo(this) }
                }
            },
            handler = CameraHandlers.previewImagesHandler
        )
    } else null

    fun release() {
        clearSubscriptions()
        // runBlocking holds the calling thread until the suspending session release returns.
        runBlocking { sessionController.release() }
        captureController.release()
        // A loop waiting for this session's next low-res frame gets none (null) and moves to the next session.
        yuvResults?.frames?.onComplete()
    }
}
