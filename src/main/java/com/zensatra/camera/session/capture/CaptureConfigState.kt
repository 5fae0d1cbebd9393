package com.zensatra.camera.session.capture

import com.zensatra.camera.session.CaptureConfig
import com.zensatra.camera.session.common.CommonCaptureSettings

/**
 * Holds the current capture config together with the capture settings.
 */
data class CaptureConfigState(
    val config: CaptureConfig = CaptureConfig(),
    val settings: CommonCaptureSettings = CommonCaptureSettings()
)
