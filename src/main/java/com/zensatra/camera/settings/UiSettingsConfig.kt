package com.zensatra.camera.settings

/**
 * Immutable UI preferences that SettingsFragment edits through copy(); defaults are zoom for both
 * gestures, no grid, no selfie indicator, no manual mode and sounds on.
 */
data class UiSettingsConfig(
        val photoGesture: GestureMode = GestureMode.ZOOM,
        val videoGesture: GestureMode = GestureMode.ZOOM,
        val gridMode: GridMode = GridMode.OFF,
        val selfieIndicator: Boolean = false,
        val currentManualMode: ManualMode? = null,
        val selectingScene: Boolean = false,
        val soundsEnabled: Boolean = true

)
