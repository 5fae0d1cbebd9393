/*
 * Per-mode recording size, frame rate and microphone flag, with the microphone on by default.
 */
package com.zensatra.camera.session

import android.util.Size

data class VideoSessionParamsConfig(
    val resolution: Size,
    val recordingFrameRate: Int,
    val micEnabled: Boolean = true
)
