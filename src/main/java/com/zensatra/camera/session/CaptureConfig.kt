/*
 * Groups the per-camera capture settings (common, photo, manual, video and AF/AE) into one
 * immutable value, each defaulting to its own no-argument instance.
 */
package com.zensatra.camera.session

import com.zensatra.camera.session.common.CommonCaptureConfig
import com.zensatra.camera.session.config.VideoParamsConfig
import com.zensatra.camera.session.focus.AfAeConfig
import com.zensatra.camera.session.config2.ManualModeConfig
import com.zensatra.camera.session.config2.PhotoParamsConfig

/**
 * Being a data class, changes are made with copy(), and equality compares all five sub-configs.
 */
data class CaptureConfig(
    val commonCaptureConfig: CommonCaptureConfig = CommonCaptureConfig(),
    val photoParamsConfig: PhotoParamsConfig = PhotoParamsConfig(),
    val manualModeConfig: ManualModeConfig = ManualModeConfig(),
    val videoParamsConfig: VideoParamsConfig = VideoParamsConfig(),
    val afAeConfig: AfAeConfig = AfAeConfig()
)
