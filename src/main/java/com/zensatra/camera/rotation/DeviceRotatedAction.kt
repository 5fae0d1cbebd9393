/*
 * Action carrying the device's accumulated and physical rotation values.
 */
package com.zensatra.camera.rotation

import mini.BaseAction
import mini.SilentAction

data class DeviceRotatedAction(val deviceAccumulatedRotation: Int, val devicePhysicalRotation: Int): BaseAction(), SilentAction
