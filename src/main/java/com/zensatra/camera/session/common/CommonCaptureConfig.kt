/*
 * Capture options with defaults: scene mode disabled, ZSL off, zoom 1.0.
 */
package com.zensatra.camera.session.common

import app.camera.SceneMode

data class CommonCaptureConfig (
    val sceneMode: SceneMode = SceneMode.DISABLED,
    val zsl: Boolean = false,
    val zoom: Float = 1.0f
) {
    companion object
}
