package com.zensatra.camera.launch

import com.zensatra.camera.session.CameraMode

/** The camera and mode a launch intent opens the app in; [isSecure] when launched over the lock screen. */
data class LaunchSessionOverride(
    val cameraId: String,
    val mode: CameraMode,
    val isSecure: Boolean = false
)
