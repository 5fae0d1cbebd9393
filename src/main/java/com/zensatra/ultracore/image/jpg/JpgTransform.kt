/*
 * Maps each rotation or flip to the integer code passed to JpgJNI.transform.
 */
package com.zensatra.ultracore.image.jpg

enum class JpgTransform private constructor(
        val nativeValue: Int) {
    NONE(0),
    FLIP_H(1),
    FLIP_V(2),
    ROTATE_90(5),
    ROTATE_180(6),
    ROTATE_270(7)
}
