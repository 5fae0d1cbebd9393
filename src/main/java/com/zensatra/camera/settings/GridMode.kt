/*
 * Grid overlay options; the settings screen cycles them in declared order, wrapping from last to
 * first.
 */
package com.zensatra.camera.settings

enum class GridMode {
    OFF, ON_3_9, ON_GOLDEN_RATIO
}
