/*
 * Works on IntArray copies of the ARGB pixels and on a float buffer with three values per pixel.
 * process first checks sizes and aligns each frame with shift. It then builds radiance, by merge
 * or by plain scaling for one frame, and may run applyLocalGain in place. Finally it tone-maps
 * every channel against the largest value and writes one bitmap. Alpha always comes from the first
 * frame.
 */
package com.zensatra.ultracore.image.processing

import android.content.Context
import android.graphics.Bitmap
import app.processing.algorithm.DroAlgorithm
import app.processing.algorithm.ImageQuality
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Merges an exposure bracket into one picture (HDR) or brightens the shadows of a single frame
 * (DRO), on the CPU.
 *
 * Steps: with several frames, each frame is scaled to the exposure of the middle frame (ratio of
 * mean luminance over pixels well exposed in both) and the frames are averaged with a hat weight
 * that trusts mid-tones; then, for [DroAlgorithm.DROALGORITHM_GAINGAMMA], a local gain from the
 * mean luminance of a tiles x tiles grid lifts dark regions by alpha; last the chosen
 * [ImageQuality] curve maps the result into 0..1. The result is written into the output bitmap.
 */
class HDRProcessor(private val context: Context, private val debug: Boolean = false) {

    /**
     * @param bitmaps the frames, all of one size; with several frames, darkest to brightest
     * @param generateGhostMap take a pixel only from frames that agree with the middle frame there
     *   (after exposure scaling), so moving subjects do not blur
     * @param translations optional per-frame (dx, dy) pixel offsets aligning each frame to the first
     * @param generateDropMap recycle the input frames other than the output when done
     * @param droBitmap where to write the result; null writes into bitmaps[0] (must be mutable)
     * @param droAlpha strength of the shadow gain, 0 = none
     * @param tonemappingNTiles grid size of the local luminance estimate
     * @param tonemappingPreserveBlacks leave near-black pixels without gain
     */
    fun process(
        bitmaps: List<Bitmap>,
        generateGhostMap: Boolean,
        translations: IntArray?,
        generateDropMap: Boolean,
        droBitmap: Bitmap?,
        droAlpha: Float,
        tonemappingNTiles: Int,
        tonemappingPreserveBlacks: Boolean,
        quality: ImageQuality,
        droAlgorithm: DroAlgorithm
    ) {
        require(bitmaps.isNotEmpty()) { "No bitmaps to process" }
        val width = bitmaps[0].width
        val height = bitmaps[0].height
        // Every frame and the output must match the first frame's size; otherwise require throws
        // before any pixel is read or written.
        require(bitmaps.all { it.width == width && it.height == height }) { "Bitmaps must have the same size" }
        // When droBitmap is null, the result overwrites bitmaps[0]. Its pixels are copied into
        // frames first, so the merge never sees the overwrite.
        val output = droBitmap ?: bitmaps[0]
        require(output.isMutable && output.width == width && output.height == height) {
            "Output bitmap must be mutable and of the input size"
        }

        val n = width * height
        val frames = bitmaps.mapIndexed { i, bitmap ->
            IntArray(n).also {
                bitmap.getPixels(it, 0, width, 0, 0, width, height)
                // Offsets are read in pairs (dx, dy) by frame index; a missing or short array
                // counts as no offset.
                val dx = translations?.getOrNull(2 * i) ?: 0
                val dy = translations?.getOrNull(2 * i + 1) ?: 0
                // A positive dx moves the content right, because each pixel takes the source at x
                // - dx.
                if (dx != 0 || dy != 0) shift(it, width, height, dx, dy)
            }
        }
        // Linear radiance per channel, relative to the reference (middle) frame's exposure.
        val radiance = if (frames.size == 1) {
            // For a single frame, index it / 3 is the pixel and it % 3 is the channel (0 red, 1
            // green, 2 blue), scaled to 0..1.
            FloatArray(n * 3) { channel(frames[0][it / 3], it % 3) / 255f }
        } else {
            merge(frames, generateGhostMap)
        }

        // max(1, …) keeps a zero or negative tile count from dividing by zero in the tile lookup.
        if (droAlgorithm == DroAlgorithm.DROALGORITHM_GAINGAMMA && droAlpha > 0f) {
            applyLocalGain(radiance, width, height, max(1, tonemappingNTiles), droAlpha, tonemappingPreserveBlacks)
        }

        // white starts at 1, so a buffer with no value above 1 passes every curve unchanged.
        // Merged or boosted radiance can exceed 1 and sets the white point.
        var white = 1f
        for (v in radiance) if (v > white) white = v
        val result = IntArray(n)
        for (p in 0 until n) {
            val r = toByte(tonemap(radiance[3 * p], white, quality))
            val g = toByte(tonemap(radiance[3 * p + 1], white, quality))
            val b = toByte(tonemap(radiance[3 * p + 2], white, quality))
            // Alpha is taken from the aligned first frame; red, green and blue come from the
            // tone-mapped values.
            result[p] = (frames[0][p] and ALPHA_MASK) or (r shl 16) or (g shl 8) or b
        }
        output.setPixels(result, 0, width, 0, 0, width, height)

        if (generateDropMap) {
            // The output bitmap is skipped by identity, so it survives even when it is one of the
            // inputs.
            bitmaps.filter { it !== output }.forEach { it.recycle() }
        }
    }

    private fun merge(frames: List<IntArray>, deghost: Boolean): FloatArray {
        val n = frames[0].size
        // The reference is index size / 2: 1 for two or three frames, 2 for four or five.
        val ref = frames.size / 2
        // Exposure of each frame relative to the reference, from pixels well exposed in both.
        val ratios = FloatArray(frames.size) { i ->
            if (i == ref) 1f else {
                var sumRef = 0.0
                var sumI = 0.0
                for (p in 0 until n) {
                    val lr = luma(frames[ref][p])
                    val li = luma(frames[i][p])
                    // Only pixels with luma in 0.05..0.95 in both frames count, so clipped shadows
                    // and highlights do not bias the ratio.
                    if (lr in 0.05f..0.95f && li in 0.05f..0.95f) {
                        sumRef += lr
                        sumI += li
                    }
                }
                // Example: reference luma summing to 400 and frame luma to 100 gives ratio 4,
                // scaling a darker frame up. With no usable pixel the ratio is 1.
                if (sumI > 0.0 && sumRef > 0.0) (sumRef / sumI).toFloat() else 1f
            }
        }
        val out = FloatArray(n * 3)
        for (p in 0 until n) {
            val refLuma = luma(frames[ref][p])
            for (c in 0 until 3) {
                var sum = 0f
                var weights = 0f
                for (i in frames.indices) {
                    val v = channel(frames[i][p], c) / 255f
                    // The hat weight is 1 at v = 0.5 and 0 at v = 0 or 1. At v = 0.9 it is 1 -
                    // 0.8^12 ≈ 0.93, so only near-clipped values are strongly down-weighted.
                    var w = 1f - abs(2f * v - 1f).pow(12)
                    // A non-reference frame whose exposure-scaled luma differs from the reference
                    // by more than 0.2 is dropped for this pixel. This applies only where the
                    // reference itself is well exposed.
                    if (deghost && i != ref && refLuma in 0.05f..0.95f &&
                        abs(luma(frames[i][p]) * ratios[i] - refLuma) > GHOST_THRESHOLD
                    ) {
                        w = 0f
                    }
                    sum += w * v * ratios[i]
                    weights += w
                }
                // When every weight is near zero, as when all frames are clipped, the reference's
                // own value is used unscaled.
                out[3 * p + c] = if (weights > 1e-4f) sum / weights else channel(frames[ref][p], c) / 255f
            }
        }
        return out
    }

    /**
     * Multiplies each pixel by (0.5 / local mean luminance)^alpha, at least 1 and at most 4, where
     * the local mean is interpolated between the centres of a tiles x tiles grid.
     */
    private fun applyLocalGain(rgb: FloatArray, width: Int, height: Int, tiles: Int, alpha: Float, preserveBlacks: Boolean) {
        val means = FloatArray(tiles * tiles)
        val counts = IntArray(tiles * tiles)
        for (y in 0 until height) for (x in 0 until width) {
            // Integer division picks the tile: with tiles 4 and height 1000, y 600 gives row 2.
            val t = (y * tiles / height) * tiles + (x * tiles / width)
            means[t] += luma(rgb, y * width + x)
            counts[t]++
        }
        // A tile with no pixels, possible only when tiles exceeds the width or height, gets mean
        // 0.5, which yields gain 1.
        for (t in means.indices) means[t] = if (counts[t] > 0) means[t] / counts[t] else 0.5f
        val tileW = width.toFloat() / tiles
        val tileH = height.toFloat() / tiles
        for (y in 0 until height) for (x in 0 until width) {
            // fx is the pixel's position in tile-centre units, clamped so edge pixels use the
            // nearest centre. x0, x1 and ax then blend the surrounding tile means bilinearly.
            val fx = ((x + 0.5f) / tileW - 0.5f).coerceIn(0f, tiles - 1f)
            val fy = ((y + 0.5f) / tileH - 0.5f).coerceIn(0f, tiles - 1f)
            val x0 = fx.toInt()
            val y0 = fy.toInt()
            val x1 = min(x0 + 1, tiles - 1)
            val y1 = min(y0 + 1, tiles - 1)
            val ax = fx - x0
            val ay = fy - y0
            val top = means[y0 * tiles + x0] * (1 - ax) + means[y0 * tiles + x1] * ax
            val bottom = means[y1 * tiles + x0] * (1 - ax) + means[y1 * tiles + x1] * ax
            // The 1e-3 floor avoids dividing by zero on black regions; the gain cap of 4 then
            // limits the result.
            val local = max(top * (1 - ay) + bottom * ay, 1e-3f)
            // Example: a local mean of 0.125 gives gain 4 at alpha 1 and 2 at alpha 0.5. Means
            // above 0.5 would give less than 1, which is clamped to 1, so bright regions stay as
            // they are.
            var gain = (0.5f / local).pow(alpha).coerceIn(1f, 4f)
            val p = y * width + x
            // The gain ramps linearly from 1 at black to full at luma 0.1. For example, luma 0.05
            // with gain 3 gives 2.
            if (preserveBlacks) gain = 1f + (gain - 1f) * min(1f, luma(rgb, p) / BLACK_LEVEL)
            rgb[3 * p] *= gain
            rgb[3 * p + 1] *= gain
            rgb[3 * p + 2] *= gain
        }
    }

    private fun tonemap(x: Float, white: Float, quality: ImageQuality): Float = when (quality) {
        ImageQuality.TONEMAPALGORITHM_CLAMP -> x
        // Each curve is divided by its value at white, so white maps to 1. The final coerceIn
        // keeps every result in 0..1, which for CLAMP simply cuts values above 1.
        ImageQuality.TONEMAPALGORITHM_EXPONENTIAL -> if (white <= 1f) x else ((1 - exp(-x)) / (1 - exp(-white)))
        ImageQuality.TONEMAPALGORITHM_REINHARD -> if (white <= 1f) x else x * (1 + x / (white * white)) / (1 + x)
        ImageQuality.TONEMAPALGORITHM_FILMIC -> if (white <= 1f) x else filmic(x) / filmic(white)
        ImageQuality.TONEMAPALGORITHM_ACES -> if (white <= 1f) x else aces(x) / aces(white)
    }.coerceIn(0f, 1f)

    private fun filmic(x: Float): Float {
        val a = 0.15f; val b = 0.50f; val c = 0.10f; val d = 0.20f; val e = 0.02f; val f = 0.30f
        return ((x * (a * x + c * b) + d * e) / (x * (a * x + b) + d * f)) - e / f
    }

    private fun aces(x: Float): Float = (x * (2.51f * x + 0.03f)) / (x * (2.43f * x + 0.59f) + 0.14f)

    private fun shift(pixels: IntArray, width: Int, height: Int, dx: Int, dy: Int) {
        // Reading from a copy keeps already moved pixels from being read again. Out-of-range
        // sources repeat the nearest edge row or column.
        val src = pixels.copyOf()
        for (y in 0 until height) for (x in 0 until width) {
            val sx = (x - dx).coerceIn(0, width - 1)
            val sy = (y - dy).coerceIn(0, height - 1)
            pixels[y * width + x] = src[sy * width + sx]
        }
    }

    /**
     * c = 0, 1 and 2 shift by 16, 8 and 0, selecting red, green and blue of an ARGB int.
     */
    private fun channel(argb: Int, c: Int): Int = (argb shr (16 - 8 * c)) and 0xFF

    private fun luma(argb: Int): Float =
        (0.299f * channel(argb, 0) + 0.587f * channel(argb, 1) + 0.114f * channel(argb, 2)) / 255f

    private fun luma(rgb: FloatArray, p: Int): Float =
        0.299f * rgb[3 * p] + 0.587f * rgb[3 * p + 1] + 0.114f * rgb[3 * p + 2]

    /**
     * Rounds to the nearest level, so 0.5 gives 128.
     */
    private fun toByte(v: Float): Int = (v * 255f + 0.5f).toInt().coerceIn(0, 255)

    private companion object {
        // The mask keeps only the top byte of an ARGB int, the alpha.
        const val ALPHA_MASK = -0x1000000
        const val GHOST_THRESHOLD = 0.2f
        const val BLACK_LEVEL = 0.1f
    }
}
