/*
 * Lists the capture modes, splits them into photo and video kinds, and filters them against what
 * one camera reports; each mode falls in exactly one kind.
 */
package com.zensatra.camera.session

enum class CameraMode {
    PHOTOBOOTH, PHOTO_MANUAL, PHOTO, VIDEO, TIME_LAPSE, SLOW_MOTION, FAST_MOTION;

    val isPhoto: Boolean
        get() = this == PHOTO || this == PHOTO_MANUAL || this == PHOTOBOOTH

    val isVideo: Boolean
        get() = this == VIDEO || this == SLOW_MOTION || this == TIME_LAPSE || this == FAST_MOTION

    companion object {

        fun getSupportedModes(cameraProperties: CameraProperties): List<CameraMode> {
            val availableModes = values().toMutableList()

            // Photobooth survives only on a front camera at full level.
            if (!cameraProperties.isFrontFacing || !cameraProperties.isFullLevel) {
                availableModes.remove(PHOTOBOOTH)
            }

            // Manual photo needs a flash and is dropped on any front camera, with a flash or not.
            if (!cameraProperties.hasFlash || cameraProperties.isFrontFacing) {
                availableModes.remove(PHOTO_MANUAL)
            }

            if (!cameraProperties.isSlowMotionSupported) {
                availableModes.remove(SLOW_MOTION)
            }

            if (!cameraProperties.isFastMotionSupported) {
                availableModes.remove(FAST_MOTION)
            }

            return availableModes
        }
    }
}
