/*
 * Lists the supported frame shapes as width-over-height floats; fromRatio maps a measured ratio to
 * an entry through findClosest.
 */
package com.zensatra.camera.settings

enum class AspectRatio(val ratio: Float) {
    ASPECT_RATIO_4_3(4f / 3f),
    ASPECT_RATIO_3_2(3f / 2f),
    ASPECT_RATIO_5_3(5f / 3f),
    ASPECT_RATIO_16_9(16f / 9f),
    ASPECT_RATIO_18_9(18f / 9f);

    companion object {
        fun fromRatio(ratio: Float): AspectRatio {
            return values().toList().findClosest(ratio)
        }
    }
}
