/*
 * Test doubles for the camera2 capture pipeline. CameraSessionShadow takes over the session's
 * capture calls: captures and bursts are queued in sent and logged in history, the repeating list
 * is kept per session, and closing a session drops what it still holds. CameraDevice answers on
 * demand, taking the holder's session's queued requests once and its repeating ones on every turn.
 * For each request it puts a frame of the right format into every targeted ImageReader through the
 * holder's matchers, then reports a capture result with the same timestamp. The queues are
 * companion state shared by every session.
 */
package com.zensatra.camera.host

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.view.Surface
import app.camera.frame2.ImageFrame
import com.zensatra.camera.session.SessionHolder
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl

/**
 * The capture session as the device takes it: each request it is handed (a capture, a burst, the repeating one) waits
 * for the device's turn, [CameraDevice.answer]. Registered with `@Config(shadows = [CameraSessionShadow::class])`.
 */
@Implements(CameraCaptureSessionImpl::class)
class CameraSessionShadow : ShadowCameraCaptureSessionImpl() {
    @RealObject
    private lateinit var session: CameraCaptureSession

    /**
     * One request as it was handed over, with the session it came through and the callback to
     * report its result to.
     */
    class Sent(val session: CameraCaptureSession, val request: CaptureRequest, val callback: CameraCaptureSession.CaptureCallback?)

    /**
     * Queued for the device's next turn and logged; the handler is ignored, and the sequence id
     * returned is always 1.
     */
    @Implementation
    override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        sent += Sent(session, request, callback)
        history += request
        return 1
    }

    /**
     * Each request of a burst goes through capture, so it is queued and logged singly; the result
     * is the request count.
     */
    @Implementation
    protected fun captureBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?) =
        requests.onEach { capture(it, callback, handler) }.size

    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?) =
        setRepeatingBurst(listOf(request), callback, handler)

    /**
     * Replaces any earlier repeating list of this session; repeating requests are never added to
     * history.
     */
    @Implementation
    protected fun setRepeatingBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        repeating[session] = requests.map { Sent(session, it, callback) }
        return 1
    }

    @Implementation
    protected fun stopRepeating() {
        repeating.remove(session)
    }

    /**
     * Drops the session's repeating and still-queued requests so a later turn answers nothing for
     * it; history keeps them.
     */
    @Implementation
    override fun close() {
        repeating.remove(session)
        sent.removeAll { it.session === session }
        super.close()
    }

    companion object {
        val sent = ConcurrentLinkedQueue<Sent>()
        val repeating = ConcurrentHashMap<CameraCaptureSession, List<Sent>>()
        /** Every capture and burst request handed to a session so far. */
        val history = CopyOnWriteArrayList<CaptureRequest>()
    }
}

/**
 * The host's camera device at work. On each turn it answers the requests handed to the running session since the
 * last turn, and the repeating request once: in each ImageReader a request targets it puts a frame of that reader's
 * format and size (through the project's matcher for that reader: under Robolectric a reader's own images have no
 * planes), and it reports the capture result (ISO 200) through the request's callback.
 */
class CameraDevice {
    /** The gray level of the n-th frame (from 1) the device puts into a reader, e.g. to tell the frames of a bracket apart. */
    var shade: (Int) -> Int = { 0x80 }
    /**
     * How many frames each reader has received, so that the n-th one gets shade(n).
     */
    private val frames = HashMap<ImageReader, Int>()
    /**
     * Turn counter from which the timestamps are made.
     */
    private var time = 0L

    /** How many requests handed to the device so far target [surface] (e.g. a capture reader's). */
    fun requestsTo(surface: Surface) = CameraSessionShadow.history.count { it.containsTarget(surface) }

    /** The bytes of the frames the device puts into YUV [reader] while [shade] is the same for each: NV21 (the Y plane, then VU). */
    fun nv21(reader: ImageReader) = ByteArray(reader.width * reader.height) { shade(1).toByte() } +
        ByteArray(reader.width * reader.height / 2) { 128.toByte() }

    /** The device's turn on [holder]'s session. */
    fun answer(holder: SessionHolder) {
        // When the session can't be read, the turn does nothing.
        val session = runCatching { holder.sessionController.session }.getOrNull() ?: return
        // Only this session's requests are taken, each removed from the queue as it is answered;
        // filter copies them first, so the removals do not disturb the loop.
        CameraSessionShadow.sent.filter { it.session === session }.forEach { CameraSessionShadow.sent.remove(it); answer(holder, it) }
        // Repeating requests stay registered and are answered again on every turn.
        CameraSessionShadow.repeating[session]?.forEach { answer(holder, it) }
    }

    private fun answer(holder: SessionHolder, sent: CameraSessionShadow.Sent) {
        // Each answer is stamped with the next millisecond in nanoseconds, so the third answer
        // gets 3,000,000. Every targeted, non-null reader gets a frame, and merge counts it, so a
        // reader's first frame has shade(1).
        val timestamp = ++time * 1_000_000
        // The frames of one exposure (e.g. a JPEG and a RAW one) come out together.
        listOf(holder.captureImageReader to holder.captureResults, holder.lqImageReader to holder.yuvResults,
            holder.dngImageReader to holder.dngResults).filter { (reader, _) -> reader != null && sent.request.containsTarget(reader.surface) }
            .map { (reader, matcher) -> matcher!! to FrameImage(reader!!, timestamp, shade(frames.merge(reader, 1) { a, b -> a + b }!!)) }
            .map { (matcher, image) -> matcher to ImageFrame.fromImage(image) }.forEach { (matcher, frame) -> matcher.onCameraImage(frame) }
        // The result carries the frames' timestamp, ISO 200 and a post-RAW boost of 100; nothing
        // is reported when the request had no callback.
        sent.callback?.onCaptureCompleted(sent.session, sent.request, CameraHost.captureResult(mapOf<CaptureResult.Key<*>, Any>(
            CaptureResult.SENSOR_TIMESTAMP to timestamp, CaptureResult.SENSOR_SENSITIVITY to 200,
            CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST to 100)))
    }

    /**
     * A frame as [reader] hands it over, all of gray [shade]: a JPEG file in one plane, RAW_SENSOR 16-bit samples, or
     * YUV_420_888 over NV21 memory (the Y plane, then VU interleaved).
     */
    private class FrameImage(reader: ImageReader, private val ts: Long, shade: Int) : Image() {
        private val fmt = reader.imageFormat
        private val w = reader.width
        private val h = reader.height
        /**
         * Planes are built once, so every getPlanes call returns the same buffers.
         */
        private val planes: Array<Plane> = when (fmt) {
            ImageFormat.JPEG -> {
                // An opaque gray bitmap (shade 0x80 gives 0xFF808080), compressed at quality 90
                // into a single plane with zero strides.
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor((0xff shl 24) or (shade * 0x010101)) }
                val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
                arrayOf(plane(ByteBuffer.allocateDirect(jpeg.size).put(jpeg).apply { rewind() }, 0, 0))
            }
            // Two bytes per pixel, both set to shade, with row stride w * 2 and pixel stride 2.
            ImageFormat.RAW_SENSOR -> arrayOf(plane(filled(w * h * 2, shade), w * 2, 2))
            else -> filled(w * h / 2, 128).let { vu ->
                arrayOf(plane(filled(w * h, shade), w, 1), plane(vu.duplicate().apply { position(1) }.slice(), w, 2), plane(vu, w, 2))
            }
        }

        override fun getFormat() = fmt
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = ts
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = planes
        /**
         * Nothing to release, since the planes are plain direct buffers.
         */
        override fun close() {}

        /**
         * rewind returns a Buffer, hence the cast; the buffer comes back at position 0, ready to
         * read.
         */
        private fun filled(size: Int, value: Int) = ByteBuffer.allocateDirect(size).put(ByteArray(size).apply { fill(value.toByte()) }).rewind() as ByteBuffer

        private fun plane(buffer: ByteBuffer, rowStride: Int, pixelStride: Int): Plane = object : Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = pixelStride
            override fun getBuffer() = buffer
        }
    }
}
