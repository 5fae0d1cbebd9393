package com.zensatra.camera.session

import kotlin.math.pow
import kotlin.math.round

/**
 * Round to [decimals] places, ties going to the even neighbour.
 * Example: roundToDecimals(0.12345f, 2.0) -> 0.12f
 */
fun roundToDecimals(value: Float, decimals: Double): Float {
    // For decimals = 2 the factor is 100. 0.12345f becomes 12.345f, which rounds to 12 and gives
    // 0.12f.
    val factor = 10.0.pow(decimals).toFloat()
    val rounded = round(value * factor)
    return rounded / factor
}
