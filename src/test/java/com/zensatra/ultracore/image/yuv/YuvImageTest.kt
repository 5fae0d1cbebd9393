/*
 * Checks YUV operations on a 4x2 I420 image whose every sample is known, so output planes are
 * compared value by value: rotation, mirroring, cropping and the NV12 round trip. It then
 * round-trips pure red through a bitmap and checks that a block of the wrong size is refused.
 */
package com.zensatra.ultracore.image.yuv

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import app.camera.frame.rotation
import app.camera.frame.yuvBufferSize
import app.context.key.ContextDefaults
import app.context.key.MirrorHints
import app.image.encode.toI420
import com.zensatra.ultracore.memory.MemoryPool
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YuvImageTest {
    private val pool = MemoryPool(intArrayOf(1 shl 20))

    /** A 4x2 I420 image whose Y samples are 0..7 row by row, U = 100, 101 and V = 200, 201. */
    private fun smallI420(): YuvI420Image {
        // A 4x2 image has 8 Y samples and, with one chroma sample per 2x2 block, 2 U and 2 V
        // samples.
        val img = YuvI420Image.create(4, 2, pool.allocate(yuvBufferSize(4, 2)), ContextDefaults.empty())
        for (i in 0 until 8) img.planeY.put(i, i.toByte())
        img.planeU.put(0, 100.toByte()); img.planeU.put(1, 101.toByte())
        img.planeV.put(0, 200.toByte()); img.planeV.put(1, 201.toByte())
        return img
    }

    private fun ByteBuffer.u(i: Int) = get(i).toInt() and 0xFF
    private fun ByteBuffer.bytes(n: Int) = (0 until n).map { u(it) }

    @Test
    fun rotatesMirrorsCropsAndConverts() = runBlocking {
        // A quarter turn clockwise: the 4x2 image becomes 2x4 and its bottom-left sample leads.
        val rotated = smallI420().rotate2(rotation = 90, pool = pool)
        assertEquals(2, rotated.width); assertEquals(4, rotated.height)
        // The source rows are 0 1 2 3 and 4 5 6 7; each new row is a source column read bottom to
        // top, giving 4 0, 5 1, 6 2, 7 3.
        assertEquals(listOf(4, 0, 5, 1, 6, 2, 7, 3), rotated.planeY.bytes(8))
        assertEquals(90, rotated.rotation)

        val mirrored = smallI420().transformRotated(mirror = true, rotation = 0, pool = pool)
        assertEquals(listOf(3, 2, 1, 0, 7, 6, 5, 4), mirrored.planeY.bytes(8))
        // The single chroma row is reversed as well.
        assertEquals(listOf(101, 100), mirrored.planeU.bytes(2))
        assertEquals(true, mirrored.context[MirrorHints])

        val cropped = smallI420().transformRotated(cropRect = Rect(2, 0, 4, 2), rotation = 0, pool = pool)
        assertEquals(2, cropped.width)
        // Rect(2, 0, 4, 2) keeps columns 2 and 3 of both rows and chroma column 1, so U is 101 and
        // V is 201.
        assertEquals(listOf(2, 3, 6, 7), cropped.planeY.bytes(4))
        assertEquals(101, cropped.planeU.u(0)); assertEquals(201, cropped.planeV.u(0))

        // toYuvNv12 interleaves U before V; read back as NV21 that swaps the chroma again.
        val nv = smallI420().toYuvNv12(pool)
        assertEquals(listOf(100, 200, 101, 201), nv.uvPlane.bytes(4))
        val back = nv.toYuvI420(pool = pool)
        // Only the chroma differs after the round trip; the Y plane comes back as written.
        assertEquals((0 until 8).toList(), back.planeY.bytes(8))
        assertEquals(listOf(200, 201), back.planeU.bytes(2))
        assertEquals(listOf(100, 101), back.planeV.bytes(2))
        Unit
    }

    @Test
    fun bitmapRoundTrip() = runBlocking {
        val red = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val yuv = red.toI420(pool = pool)
        // BT.601 limited range: pure red is Y 82, U 90, V 240 (within rounding).
        assertTrue(yuv.planeY.u(0) in 80..84)
        // Worked from BT.601: Y = 16 + 65.481 = 81.5, U = 128 - 37.797 = 90.2 and V = 128 + 112 =
        // 240, each checked to within 2.
        assertTrue(yuv.planeU.u(0) in 88..92)
        assertTrue(yuv.planeV.u(0) in 238..242)

        val pixel = yuv.bitmap.getPixel(5, 5)
        // Decoded red must come back near 255, 0, 0; the 15-point margins absorb rounding in both
        // conversions.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 15 && Color.blue(pixel) < 15)
        Unit
    }

    @Test
    fun imageMustFitItsBlock() {
        try {
            // A 4x4 image needs a bigger buffer than one sized for 4x2, so create must throw
            // IllegalArgumentException.
            YuvI420Image.create(4, 4, pool.allocate(yuvBufferSize(4, 2)), ContextDefaults.empty())
            throw AssertionError("a block of the wrong size is refused")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
