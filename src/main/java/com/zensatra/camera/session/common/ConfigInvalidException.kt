/*
 * Exception for a session config that could not open a session; it reports that config to the
 * crash reporter as soon as it is constructed.
 */
package com.zensatra.camera.session.common

import android.util.Size
import com.zensatra.camera.session.SessionConfig
import app.ads.CrashReporter

class ConfigInvalidException(
    config: SessionConfig,
) : Exception("Camera config was not valid and session could not open") {
    init {
        val cameraSessionConfig = config.cameraSessionConfig
        // Sends the live-photos flag and a fixed 640x480 size along with the config.
        CrashReporter.reportCameraConfig(
            config = config,
            lowQualityMatcherAttached = cameraSessionConfig.photoSessionConfig.livePhotosEnabled,
            jpegSize = Size(640, 480)
        )
    }
}
