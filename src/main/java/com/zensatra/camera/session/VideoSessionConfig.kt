/*
 * Holds video recording settings: one VideoSessionParamsConfig per camera mode, plus playback
 * frame rate, bit rate, fast motion factor and snapshot size shared by all modes. updateMode
 * returns a copy with one mode's entry replaced, and the per-mode getters read a single entry.
 */
package com.zensatra.camera.session

import android.util.Size
import app.util.AspectRatioUtils
import com.zensatra.camera.video.VideoHelper

data class VideoSessionConfig(
        val videoSessionParamsConfig: Map<CameraMode, VideoSessionParamsConfig> =
                mutableMapOf(
                        CameraMode.VIDEO to VideoSessionParamsConfig(
                                AspectRatioUtils.defaultSize(),
                                VideoHelper.FrameRate.FPS30.fpsValue
                        ),
                        CameraMode.TIME_LAPSE to VideoSessionParamsConfig(
                                AspectRatioUtils.defaultSize(),
                                1
                        ),
                        CameraMode.FAST_MOTION to VideoSessionParamsConfig(
                                AspectRatioUtils.defaultSize(),
                                VideoHelper.FrameRate.FPS30.fpsValue
                        ),
                        CameraMode.SLOW_MOTION to VideoSessionParamsConfig(
                                AspectRatioUtils.defaultSize(),
                                VideoHelper.FrameRate.FPS120.fpsValue
                        )
                ),
        val playingFrameRate: Int = VideoHelper.FrameRate.FPS30.fpsValue,
        val bitRate: Int = 10 * 1024 * 1024,
        val fastMotionFactor: Int = 2,
        val snapshotCaptureSize: Size = AspectRatioUtils.defaultSize()
) {
    /**
     * The !! throws NullPointerException when the mode has no entry; map plus pair builds a new
     * map with that key replaced, so this config's map stays as it was.
     */
    fun updateMode(mode: CameraMode, configCopyFn: (VideoSessionParamsConfig) -> VideoSessionParamsConfig): VideoSessionConfig {
        val updated = videoSessionParamsConfig[mode]!!
                .let(configCopyFn)
        return copy(videoSessionParamsConfig = videoSessionParamsConfig + (mode to updated))
    }

    /**
     * error throws IllegalStateException with this message when the mode has no entry; the two
     * getters below do the same.
     */
    fun isMicEnabled(mode: CameraMode) = videoSessionParamsConfig[mode]?.micEnabled ?: error("Wrong mode selected")

    fun getRecordingFrameRate(mode: CameraMode) = videoSessionParamsConfig[mode]?.recordingFrameRate ?: error("Wrong mode selected")

    fun getResolution(mode: CameraMode) = videoSessionParamsConfig[mode]?.resolution ?: error("Wrong mode selected")

    /**
     * A mode with no entry gives null, which is not equal to the default size, so this returns
     * true for it.
     */
    fun hasCustomResolution(mode: CameraMode): Boolean {
        val sizeMode = videoSessionParamsConfig[mode]?.resolution
        return sizeMode != AspectRatioUtils.defaultSize()
    }
}
