/*
 * Choices for what a gesture does; the settings screen steps through them in declared order.
 */
package com.zensatra.camera.settings

enum class GestureMode {
    PICTURE, ZOOM, VOLUME
}
