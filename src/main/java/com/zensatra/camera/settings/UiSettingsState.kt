package com.zensatra.camera.settings

/** State of UiSettingsStore: the UI settings, tutorials shown, first preview frame and burst progress. */
data class UiSettingsState(
        val config: UiSettingsConfig = UiSettingsConfig(),
        val uiTutorialState: UiTutorialState = UiTutorialState(),
        val previewFirstFrameArrived: Boolean = false,
        val uiBurstData: UiBurstData? = null
)
