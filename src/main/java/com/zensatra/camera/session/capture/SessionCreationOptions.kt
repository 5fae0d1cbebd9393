/*
 * Inputs for one session creation: the config, the opened camera device and its properties.
 */
package com.zensatra.camera.session.capture

import android.hardware.camera2.CameraDevice
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.SessionConfig

data class SessionCreationOptions(
    val config: SessionConfig,
    val cameraDevice: CameraDevice,
    val cameraProperties: CameraProperties,
)
