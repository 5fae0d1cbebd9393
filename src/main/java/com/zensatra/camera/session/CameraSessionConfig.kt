/*
 * Holds the settings for one camera session; isValid is true only when camera id, max image count
 * and capture size have all moved off their default values.
 */
package com.zensatra.camera.session

import android.util.Size
import app.util.AspectRatioUtils

data class CameraSessionConfig(
    val cameraId: String = "-1",
    val captureMaxImages: Int = -1,
    val captureSize: Size = AspectRatioUtils.defaultSize(),
    val cameraProperties: CameraProperties = DefaultCameraProfile,
    val photoSessionConfig: PhotoSessionConfig = PhotoSessionConfig(),
    val videoSessionConfig: VideoSessionConfig = VideoSessionConfig()
) {
    fun isValid(): Boolean = cameraId != "-1" && captureMaxImages > 0 && captureSize != AspectRatioUtils.defaultSize()
}
