/*
 * Keeps opened camera devices keyed by id plus the selected id, and resolves the selected device
 * on each read.
 */
package com.zensatra.camera.session.capture

import android.hardware.camera2.CameraDevice
import java.util.concurrent.ConcurrentHashMap

data class CameraDeviceState(
        val cameraId: String = "-1",
        val cameraMap: Map<String, CameraDevice> = ConcurrentHashMap()
) {
    val cameraDevice: CameraDevice?
        get() {
            // Null for any id without an entry, including the default.
            return cameraMap[cameraId]
        }

    override fun toString(): String = "CameraDeviceControllerState(cameraId=$cameraId, cameraMap=$cameraMap)"
}
