/*
 * Drives one camera frame end to end. A DeviceImage built in memory goes to an ImageMatcher that
 * copies it into pool memory as YUV. A pipeline then captures it, rotates it and keeps the result
 * as a resource, and the test checks the pixels and the release of every buffer. DeviceImage lays
 * out an 8x4 frame whose Y value is 10 times the column and whose chroma alternates 200 and 60, so
 * the rotation shows up in exact bytes. The pipeline reports through onCompleted into a
 * CompletableDeferred, which the test awaits before checking anything.
 */
package app.pipeline

import android.graphics.ImageFormat
import android.media.Image
import app.camera.frame.ImageMatcher
import app.camera.frame.isFrontal
import app.camera.frame.naturalRotation
import app.camera.frame.rotation
import app.camera.frame.sensorOrientation
import app.camera.frame2.ImageFrame
import app.camera.frame2.toYuv
import app.context.key.ContextDefaults
import app.context.key.DeviceRotationKey
import app.context.key.FrontalKey
import app.context.key.SensorOrientationKey
import com.zensatra.ultracore.image.yuv.YuvI420Image
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.image.yuv.transformRotated
import com.zensatra.ultracore.memory.MemoryPool
import java.nio.ByteBuffer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A camera frame as the device hands it over: YUV_420_888 with the chroma of NV21 memory. */
private class DeviceImage(private val w: Int, private val h: Int, private val time: Long) : Image() {
    var closed = false
    /**
     * The Y byte at index i is 10 times its column i % w; for example, with w = 8 the byte at
     * index 13 is 50.
     */
    private val y = ByteBuffer.allocateDirect(w * h).apply { for (i in 0 until w * h) put(i, (i % w * 10).toByte()) }
    /**
     * Interleaved chroma of w*h/2 bytes, with even bytes 200 and odd bytes 60, in NV21's V-then-U
     * order.
     */
    private val vu = ByteBuffer.allocateDirect(w * h / 2).apply { for (i in 0 until w * h / 2) put(i, (if (i % 2 == 0) 200 else 60).toByte()) }
    private fun plane(buf: ByteBuffer, row: Int, pixel: Int): Plane = object : Plane() {
        override fun getRowStride() = row
        override fun getPixelStride() = pixel
        override fun getBuffer() = buf
    }
    /**
     * Each chroma plane is a view of the same interleaved buffer starting at from and stopping one
     * byte early, so it ends on its own colour's last sample; with w*h = 32, both slices hold 15
     * bytes.
     */
    private fun part(from: Int) = vu.duplicate().apply { position(from); limit(w * h / 2 - 1 + from) }.slice()
    /**
     * The planes are Y, then U (odd bytes), then V (even bytes); each chroma plane has pixel
     * stride 2 and row stride w, which is how YUV_420_888 exposes NV21 memory.
     */
    private val planes = arrayOf(plane(y, w, 1), plane(part(1), w, 2), plane(part(0), w, 2))
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getWidth() = w
    override fun getHeight() = h
    override fun getTimestamp() = time
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes(): Array<Plane> = planes
    /**
     * Only records the close, so the test can check that the device frame was let go.
     */
    override fun close() { closed = true }
}

@RunWith(RobolectricTestRunner::class)
class FramePipelineTest {

    @Test
    fun frameGoesThroughThePipelineWithItsContext() = runBlocking {
        // A single slice of 1 shl 20 = 1048576 bytes, far more than the 8x4 frames need.
        val pool = MemoryPool(intArrayOf(1 shl 20))
        // Matched frames pass through toYuv(pool), so the pipeline receives copies in pool memory
        // rather than the device Image.
        val matcher = ImageMatcher(maxImages = 2, zsl = false, appZsl = false) { frame -> frame.toYuv(pool) }
        val device = DeviceImage(8, 4, time = 1234)
        // Front camera, sensor at 270 and device rotation 0: the frame carries this context, and
        // the rotated result must keep it.
        val context = ContextDefaults.merge(FrontalKey.of(true), SensorOrientationKey.of(270), DeviceRotationKey.of(0))
        matcher.onCameraImage(ImageFrame.fromImage(device, context))

        val done = CompletableDeferred<Throwable?>()
        var result: YuvI420Image? = null
        var nv21: YuvNv21Image? = null
        // capture transfers each image taken from the matcher to the pipeline, process keeps the
        // rotated copy as a resource and releases the NV21 source, and onCompleted hands any error
        // to done.
        val pipeline = create(
            name = "photo",
            capture = { matcher.takeImages(1, 0, false, 1000).onEach { transfer(it) } },
            process = { images ->
                nv21 = images[0]
                result = acquireResource(images[0].transformRotated(pool = pool))
                releaseResource(images[0])
            },
            onCompleted = { error -> done.complete(error) }
        )
        // Submitting starts the run; nothing is checked until onCompleted has fired.
        CaptureSlot().submit(pipeline)
        // A null error means the pipeline finished, and the one-minute timeout only guards against
        // a hang.
        assertNull(withTimeout(60_000) { done.await() })

        // The camera frame was copied and then let go.
        assertTrue(device.closed)
        val source = nv21!!
        // Releasing the NV21 copy in process returned its memory block.
        assertTrue(source.block.isRecycled)
        // The copy's id is the device frame's timestamp, 1234.
        assertEquals(1234L, source.id)

        // Front camera with the sensor at 270: the picture is turned 270 degrees clockwise and
        // keeps its keys; the turn it got is recorded, so nothing is left to turn.
        val image = result!!
        assertTrue(image.isFrontal)
        assertEquals(270, image.sensorOrientation)
        assertEquals(270, image.rotation)
        assertEquals(0, image.naturalRotation)
        // Turning the 8x4 frame by 270 swaps its sides to 4 wide and 8 high.
        assertEquals(4, image.width); assertEquals(8, image.height)
        // The frame's column x (Y = 10x) becomes row 7 - x.
        assertEquals(List(4) { 70 }, (0 until 4).map { image.planeY.get(it).toInt() and 0xFF })
        assertEquals(List(4) { 0 }, (0 until 4).map { image.planeY.get(7 * 4 + it).toInt() and 0xFF })
        // The chroma keeps its colours after the turn: U is 60 from the odd bytes and V is 200
        // from the even bytes.
        assertEquals(60, image.planeU.get(0).toInt() and 0xFF)
        assertEquals(200, image.planeV.get(0).toInt() and 0xFF)
        // The rotated image is the pipeline's only resource left, and releaseAll returns its
        // block.
        assertEquals(listOf(image), pipeline.getResources())
        pipeline.releaseAll()
        assertTrue(image.block.isRecycled)
        Unit
    }
}
