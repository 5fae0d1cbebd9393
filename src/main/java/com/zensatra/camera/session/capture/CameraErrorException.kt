/*
 * Exception carrying a camera device, its error code and a text label; equality and hashing use
 * all three, so two matching failures compare equal.
 */
package com.zensatra.camera.session.capture

import android.hardware.camera2.CameraDevice

class CameraErrorException(
    private val camera: CameraDevice,
    private val error: Int,
    override val message: String?
): RuntimeException() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is CameraErrorException ->
                this.camera == other.camera && this.error == other.error && this.message == other.message
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combine, and a null message adds 0, which agrees with
        // equals treating two null messages as equal.
        return (camera.hashCode() * 31 + error.hashCode()) * 31 + (message?.hashCode() ?: 0)
    }

    override fun toString(): String = "CameraError(camera=$camera, error=$error, message=$message)"
}
