/*
 * Sends capture requests to the active camera session and routes their results to registered frame
 * listeners. Each capture call takes the session lock with tryAcquire, submits with the shared
 * captureCallback on a lazily created handler, and releases the lock in finally. When a capture
 * completes, the callback wraps the TotalCaptureResult and hands it to every registered
 * ImageMatcher. createFrameListener adds a matcher and hooks it to an ImageReader, so that matcher
 * receives both image frames and capture results.
 */
package com.zensatra.camera.session

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Handler
import app.camera.frame.BaseImage
import app.camera.frame.ImageMatcher
import app.camera.frame.TotalCaptureInfo
import app.camera.frame2.ImageFrame
import app.camera.core.session.ActiveSession
import app.camera.core.thread.createHandler
import app.logging.core.Logger
import java.util.concurrent.CopyOnWriteArrayList

class FrameDispatcher(context: Context, private val captureSession: ActiveSession) {
    /**
     * Created on first use; only the capture methods read it.
     */
    private val handlerLazy = lazy { createHandler("ImageProducer - Capture") }
    private val handler by handlerLazy

    /**
     * Copy-on-write lets onCaptureCompleted iterate safely on the capture handler while
     * createFrameListener adds matchers from another thread.
     */
    private val frameListeners = CopyOnWriteArrayList<ImageMatcher<*>>()

    /**
     * Each matcher is cleared but stays in the list, so later capture results still reach it.
     */
    fun releaseListeners() {
        for (fs in frameListeners) {
            fs.clear()
        }
    }

    /**
     * The lock is taken and released once per request; a request whose tryAcquire fails is skipped
     * while later ones are still tried.
     */
    fun captureAll(vararg captureRequests: CaptureRequest) {
        for (captureRequest in captureRequests) {
            // try to acquire the lock
            if (captureSession.tryAcquire(null)) {
                try {
                    // With the lock held, capture on the camera capture session.
                    val session = captureSession.resource
                    session.capture(
                        captureRequest,
                        captureCallback,
                        handler
                    )
                } catch (e: Exception) {
                    // Errors are printed and swallowed, so the caller gets no signal that a
                    // capture failed.
                    e.printStackTrace()
                } finally {
                    captureSession.release(null)
                }
            }
        }
    }

    /**
     * The whole list goes in as one burst under a single lock; if the lock is unavailable, nothing
     * is submitted.
     */
    fun captureBurst2(captureRequests: List<CaptureRequest>) {
        // try to acquire the lock
        if (captureSession.tryAcquire(null)) {
            try {
                // With the lock held, capture the burst on the camera capture session.
                val session = captureSession.resource
                session.captureBurst(
                    captureRequests,
                    captureCallback,
                    handler
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                captureSession.release(null)
            }
        }
    }

    /**
     * Callback to add the capture data to all the frameListeners
     */
    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            for (imageListener in frameListeners) {
                // Each matcher gets its own TotalCaptureInfo wrapping the same result.
                imageListener.addCaptureData(TotalCaptureInfo(result))
            }
        }
    }

    /**
     * The handler parameter shadows the capture handler, so image callbacks run on the caller's
     * handler.
     */
    fun <T : BaseImage> createFrameListener(
        imageReader: ImageReader,
        bufferSize: Int,
        alwaysPreferLatest: Boolean,
        liveImagesOnly: Boolean,
        loadFn: suspend (ImageFrame) -> T?,
        handler: Handler
    ): ImageMatcher<T> {
        val fs = ImageMatcher(bufferSize, alwaysPreferLatest, liveImagesOnly, loadFn)
        val imageListener = FrameImageListener<T>(fs)
        // The matcher is added before the listener is set, so capture results can reach it from
        // its first image.
        frameListeners.add(fs)
        imageReader.setOnImageAvailableListener(imageListener, handler)
        return fs
    }

    private class FrameImageListener<T : BaseImage>(private val imageMatcher: ImageMatcher<T>) : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader) {
            try {
                // Older queued images are skipped in favour of the newest; with none ready, the
                // callback returns without work.
                val image = reader.acquireLatestImage() ?: return
                val imageFrame = ImageFrame.fromImage(image)
                imageMatcher.onCameraImage(imageFrame)
            } catch (t: Throwable) {
                // The message is built once, only if some sink logs errors.
                val tag = Logger.tag
                var message: String? = null
                for (sink in Logger.sinks) {
                    if (sink.isLoggable(tag, 6)) {
                        if (message == null) {
                            message = "Error while acquiring image: ${t.message}\n${Logger.stackTraceString(t)}"
                        }
                        // The one message is passed to every sink that accepts this tag at level
                        // 6.
                        sink.log(6, tag, message)
                    }
                }
            }
        }
    }
}
