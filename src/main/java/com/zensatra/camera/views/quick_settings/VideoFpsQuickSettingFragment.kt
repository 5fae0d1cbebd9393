/*
 * Cycles the video recording frame rate from a quick setting button shown only in video mode. The
 * offered rates come from the camera properties for the current video resolution. A tap applies
 * the next rate by dispatching a new session config, and a session stream redraws the icon
 * whenever the recorded rate changes.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import app.util.AspectRatioUtils
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.video.VideoHelper
import mini.rx.flowable

class VideoFpsQuickSettingFragment : CyclicQuickSetting<VideoHelper.FrameRate>() {

    val quickSettingTag: String
        get() = "video_fps"
    override val supportedModes: List<CameraMode>
        get() = listOf(CameraMode.VIDEO)

    /**
     * Empty outside video mode or while the resolution is still the default size. Otherwise only
     * 30 and 60 fps are offered, each kept if the camera lists it for that resolution; the
     * camera's general fps range is used when the resolution has no entry. For example, a list
     * holding only 30 yields just FPS30. Expects cameraProperties to be set.
     */
    override val values: List<VideoHelper.FrameRate>
        get() {
            val sessionState = sessionStore.state
            if (sessionState.config.mode !== CameraMode.VIDEO) return emptyList()

            val videoResolution = sessionState.config.cameraSessionConfig.videoSessionConfig
                .getResolution(sessionState.config.mode)
            if (videoResolution == AspectRatioUtils.defaultSize()) return emptyList()

            val videoSizesByFps =
                sessionState.cameraProperties!!.videoSizesByFps[videoResolution]
                    ?: sessionState.cameraProperties.fpsRange

            return listOf(VideoHelper.FrameRate.FPS30, VideoHelper.FrameRate.FPS60).filter {
                videoSizesByFps.contains(it.fpsValue)
            }
        }
    /**
     * Reads the video-mode recording frame rate from the session config and maps it to a
     * FrameRate, which updateIcon uses to pick the drawable.
     */
    override fun observeStores(): VideoHelper.FrameRate {
            val fps = sessionStore.state.config.cameraSessionConfig.videoSessionConfig
                .getRecordingFrameRate(CameraMode.VIDEO)
            return VideoHelper.FrameRate.fromFps(fps)
        }
    override val iconResId: Int
        get() = R.drawable.ic_fps_30

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateIcon()
        observeSession()
    }

    override fun onIconClick() {
        applyValue(nextValue())
    }

    /**
     * Writes the fps as both the video-mode recording rate and the playing rate, and re-estimates
     * the bitrate from the current resolution and that fps. All three go out in one config tagged
     * with the video_fps click event.
     */
    private fun applyValue(frameRate: VideoHelper.FrameRate) {
        val fps = frameRate.fpsValue
        val oldConfig = sessionStore.state.config
        val qualityLevel = oldConfig.cameraSessionConfig.videoSessionConfig
            .getResolution(CameraMode.VIDEO)
        val bitrate = VideoHelper.estimateBitrate(qualityLevel, fps)

        val videoSessionConfig = oldConfig.cameraSessionConfig.videoSessionConfig
            .updateMode(CameraMode.VIDEO) {
                it.copy(recordingFrameRate = fps)
            }.copy(bitRate = bitrate, playingFrameRate = fps)

        val sessionConfig = oldConfig.updateCameraSessionConfig {
            copy(videoSessionConfig = videoSessionConfig)
        }

        dispatcher.dispatch(
            UpdateSessionConfigAction(sessionConfig, QuickSettingClickAnalytics(quickSettingTag))
        )
    }

    /**
     * Redraws the icon only when, in video mode, the recording rate changes to a new non-null
     * value.
     */
    private fun observeSession() {
        // @formatter:off
        val fpsObservable = sessionStore.flowable()
            .filter { it.config.mode === CameraMode.VIDEO }
            .filter { it.config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(CameraMode.VIDEO) != null }
            .map { it.config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(CameraMode.VIDEO) }
            .distinctUntilChanged()
        // @formatter:on

        fpsObservable.subscribe { updateIcon() }.track()
    }

    private fun updateIcon() {
        iconView.setImageResource(
            when (observeStores()) {
                VideoHelper.FrameRate.FPS30 -> R.drawable.ic_fps_30
                VideoHelper.FrameRate.FPS60 -> R.drawable.ic_fps_60
                VideoHelper.FrameRate.FPS120 -> R.drawable.ic_fps_120
                VideoHelper.FrameRate.FPS180 -> R.drawable.ic_fps_180
            }
        )
    }
}
