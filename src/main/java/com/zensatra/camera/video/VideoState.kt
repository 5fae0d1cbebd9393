/*
 * Holds the video processing flag and recording status. Recording and paused count as active;
 * idle, stopped and error count as inactive.
 */
package com.zensatra.camera.video

data class VideoState(
    val processing: Boolean = false,
    val status: VideoStatus = VideoStatus.IDLE
) {
    enum class VideoStatus {
        IDLE,
        RECORDING,
        PAUSED,
        STOPPED,
        ERROR;

        val isActive: Boolean
            get() = this == RECORDING || this == PAUSED

        val isInactive: Boolean
            get() = this == IDLE || this == STOPPED || this == ERROR
    }
}
