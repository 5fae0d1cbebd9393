/*
 * Holds the selected camera id, shared settings and a per-camera config map, resolving the active
 * camera's config from them.
 */
package com.zensatra.camera.session

import com.zensatra.camera.session.common.CommonCaptureSettings

data class CaptureState(
    val cameraId: String = "0",
    val commonCaptureSettings: CommonCaptureSettings = CommonCaptureSettings(),
    val configs: Map<String, CaptureConfig> = emptyMap()
) {
    /**
     * With the default cameraId "0" and an empty map, this returns a fresh CaptureConfig().
     */
    val config: CaptureConfig
        get() = configs[cameraId] ?: CaptureConfig()
}
