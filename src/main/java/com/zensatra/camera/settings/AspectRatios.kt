package com.zensatra.camera.settings

import kotlin.math.abs

/** The aspect ratio nearest to [ratio]. */
fun List<AspectRatio>.findClosest(ratio: Float): AspectRatio = minByOrNull { abs(it.ratio - ratio) }!!
