/*
 * Kinds of manual control; UiSettingsConfig.currentManualMode holds one of these or null.
 */
package com.zensatra.camera.settings

enum class ManualMode {
    ISO, TIME_EXPOSURE, COMPENSATION, FOCUS, WHITE_BALANCE
}
