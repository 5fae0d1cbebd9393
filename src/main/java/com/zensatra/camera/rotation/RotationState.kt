/*
 * Holds the latest accumulated and physical device rotation, both starting at zero.
 */
package com.zensatra.camera.rotation

data class RotationState(val deviceAccumulatedRotation: Int = 0, val devicePhysicalRotation: Int = 0)
