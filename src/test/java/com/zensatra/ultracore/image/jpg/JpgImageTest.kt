/*
 * Encodes a grey I420 frame, dark on the left and light on the right, to JPEG, then checks the
 * bytes, a bitmap decode, the turn by its stored sensor orientation and a native decode back to
 * I420; a second test hands the native transform bytes that are no JPEG.
 */
package com.zensatra.ultracore.image.jpg

import android.graphics.Color
import app.camera.frame.yuvBufferSize
import app.context.key.ContextDefaults
import app.context.key.SensorOrientationKey
import com.zensatra.ultracore.image.yuv.YuvI420Image
import com.zensatra.ultracore.image.yuv.toJpg2
import com.zensatra.ultracore.memory.MemoryPool
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JpgImageTest {
    /**
     * 4 shl 20 = 4,194,304 bytes.
     */
    private val pool = MemoryPool(intArrayOf(4 shl 20))

    /** 64x48 grey I420: the left half dark (Y 30), the right half light (Y 220). */
    private fun halves(): YuvI420Image {
        val img = YuvI420Image.create(64, 48, pool.allocate(yuvBufferSize(64, 48)), SensorOrientationKey.of(90))
        // Sample (x, y) sits at y * 64 + x; columns 0 to 31 get 30 and the rest get 220.
        for (y in 0 until 48) for (x in 0 until 64) img.planeY.put(y * 64 + x, (if (x < 32) 30 else 220).toByte())
        // Each chroma plane holds 32 * 24 = 768 samples, one per 2x2 block; 128 is neutral chroma,
        // so every pixel is grey.
        for (i in 0 until 32 * 24) { img.planeU.put(i, 128.toByte()); img.planeV.put(i, 128.toByte()) }
        return img
    }

    /**
     * On a grey pixel R, G and B are equal, so green alone gives its brightness.
     */
    private fun grey(pixel: Int) = Color.green(pixel)

    @Test
    fun encodesDecodesAndOrientsLosslessly() = runBlocking {
        // This retain is matched by the release at the end, which must then return true.
        val jpg = halves().toJpg2(quality = 95, pool = pool).also { it.retain() }
        val bytes = jpg.block.getBuffer()
        // FF D8 is the JPEG start-of-image marker; the mask reads the signed byte as 0..255.
        assertEquals(0xFF, bytes.get(0).toInt() and 0xFF)
        assertEquals(0xD8, bytes.get(1).toInt() and 0xFF)
        // The worst-case block was shrunk to the encoded length.
        assertTrue(jpg.capacity in 200 until JpgJNI.maxYuvI420ToJpgSize(64, 48))

        val decoded = jpg.bitmap
        assertEquals(64, decoded.width); assertEquals(48, decoded.height)
        assertTrue(grey(decoded.getPixel(5, 20)) < 50)
        assertTrue(grey(decoded.getPixel(60, 20)) > 200)

        // The sensor is turned 90 degrees: orienting turns the picture a quarter clockwise, so
        // the light right half ends at the bottom.
        val upright = jpg.applyOrientation(pool = pool)
        assertEquals(48, upright.width); assertEquals(64, upright.height)
        val turned = upright.bitmap
        assertEquals(48, turned.width); assertEquals(64, turned.height)
        // A quarter turn clockwise maps source column x to row x, so rows 5 and 60 come from the
        // dark and light halves.
        assertTrue(grey(turned.getPixel(24, 5)) < 50)
        assertTrue(grey(turned.getPixel(24, 60)) > 200)

        // Decoding to I420 natively gives back the planes.
        val i420 = ByteBuffer.allocateDirect(yuvBufferSize(64, 48))
        JpgJNI.fromJpgToI420(bytes, jpg.capacity, i420)
        // Index 10 * 64 + 2 is row 10, column 2 of the unrotated Y plane; each range allows 10
        // either side of the value written there.
        assertTrue((i420.get(10 * 64 + 2).toInt() and 0xFF) in 20..40)
        assertTrue((i420.get(10 * 64 + 62).toInt() and 0xFF) in 210..230)
        assertTrue(jpg.release())
        Unit
    }

    @Test
    fun brokenJpegFailsTheTransform() {
        val src = ByteBuffer.allocateDirect(64).put(ByteArray(64) { 7 })
        val dst = ByteBuffer.allocateDirect(1024)
        assertEquals(-1, JpgJNI.transform(src, 64, dst, JpgTransform.ROTATE_90.nativeValue))
    }
}
