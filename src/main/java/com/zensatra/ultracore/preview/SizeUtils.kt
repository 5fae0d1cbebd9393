package com.zensatra.ultracore.preview

import android.util.Size
import kotlin.math.abs

/**
 * The size among [sizes] with the same aspect ratio as [target] (either orientation, within 1%)
 * whose area is closest to the target's; null when none has that ratio.
 */
fun findClosestSize(target: Size, sizes: List<Size>): Size? {
    val ratio = target.width.toFloat() / target.height
    return sizes.filter {
        val r = it.width.toFloat() / it.height
        // Example: target 1920x1080 accepts 1280x720 and, through 1 / r, 1080x1920.
        abs(r - ratio) < 0.01f * ratio || abs(1 / r - ratio) < 0.01f * ratio
    }.minByOrNull { abs(it.width.toLong() * it.height - target.width.toLong() * target.height) }
}

/**
 * The separate JVM name keeps this extension from clashing with the top-level function of the same
 * parameter types.
 */
@JvmName("closestSizeTo")
fun Size.findClosestSize(sizes: List<Size>): Size? = findClosestSize(this, sizes)
