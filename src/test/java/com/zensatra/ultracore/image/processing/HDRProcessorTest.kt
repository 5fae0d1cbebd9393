/*
 * Runs HDRProcessor.process on synthetic grey bitmaps: a three-exposure merge must keep apart
 * values the middle frame clips, a single-frame DRO pass must lift shadows yet leave black at 0,
 * and an immutable bitmap must be refused. The result is read back from the first bitmap passed
 * in.
 */
package com.zensatra.ultracore.image.processing

import android.graphics.Bitmap
import android.graphics.Color
import app.processing.algorithm.DroAlgorithm
import app.processing.algorithm.ImageQuality
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HDRProcessorTest {

    private val processor = HDRProcessor(RuntimeEnvironment.getApplication())

    /** A horizontal ramp of scene radiance 0..4 seen at [exposure], clipped like a sensor. */
    private fun shot(exposure: Float): Bitmap {
        val bitmap = Bitmap.createBitmap(64, 8, Bitmap.Config.ARGB_8888)
        for (x in 0 until 64) {
            // Scene value x / 63 * 4, scaled by exposure and clipped to 0..255: at exposure 1, x =
            // 15 gives 242 and x = 16 gives 259, which is clipped to 255.
            val v = (x / 63f * 4f * exposure * 255f).toInt().coerceIn(0, 255)
            for (y in 0 until 8) bitmap.setPixel(x, y, Color.rgb(v, v, v))
        }
        return bitmap
    }

    @Test
    fun hdrMergeKeepsHighlightsThatTheMiddleExposureClips() {
        // The dark frame peaks at 4 * 0.2 * 255 = 204 and never clips; the bright frame clips from
        // x = 4 on.
        val frames = listOf(shot(0.2f), shot(1f), shot(4f))
        processor.process(frames, true, null, true, null, 0f, 4, true,
            ImageQuality.TONEMAPALGORITHM_REINHARD, DroAlgorithm.DROALGORITHM_NONE)
        val out = frames[0]
        val row = (0 until 64).map { Color.red(out.getPixel(it, 4)) }
        // The middle frame is clipped from x=16 on; the merge still tells those pixels apart.
        assertTrue("highlights not recovered: $row", row[63] > row[40] && row[40] > row[20] && row[20] > row[5])
        // Expects process to have recycled the brightest input.
        assertTrue(frames[2].isRecycled)
    }

    @Test
    fun droLiftsShadowsAndKeepsBlacks() {
        val bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)
        for (x in 0 until 32) for (y in 0 until 32) {
            bitmap.setPixel(x, y, if (x < 16) Color.rgb(40, 40, 40) else Color.rgb(200, 200, 200))
        }
        // One black pixel inside the dark half checks that lifting the shadows leaves true black
        // at 0.
        bitmap.setPixel(0, 0, Color.BLACK)
        processor.process(listOf(bitmap), true, null, true, null, 0.5f, 4, true,
            ImageQuality.TONEMAPALGORITHM_EXPONENTIAL, DroAlgorithm.DROALGORITHM_GAINGAMMA)
        assertTrue(Color.red(bitmap.getPixel(4, 20)) > 40)
        assertTrue(Color.red(bitmap.getPixel(28, 20)) >= 150)
        assertEquals(0, Color.red(bitmap.getPixel(0, 0)))
    }

    @Test(expected = IllegalArgumentException::class)
    fun immutableOutputIsRejected() {
        // copy with isMutable false makes an immutable bitmap, which process must refuse with
        // IllegalArgumentException.
        val immutable = shot(1f).copy(Bitmap.Config.ARGB_8888, false)
        processor.process(listOf(immutable), true, null, true, null, 0.5f, 4, true,
            ImageQuality.TONEMAPALGORITHM_CLAMP, DroAlgorithm.DROALGORITHM_GAINGAMMA)
    }
}
