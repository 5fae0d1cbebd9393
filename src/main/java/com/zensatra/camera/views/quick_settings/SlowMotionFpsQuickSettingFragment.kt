/*
 * Cycles the slow motion recording frame rate among the values 120 and 180 fps that the camera
 * supports at the current slow motion resolution. A click takes nextValue() and rebuilds the video
 * session config with that rate and a bitrate estimated for 30 fps. It dispatches the result as an
 * UpdateSessionConfigAction. The icon is drawn once when the view is created. After that it is
 * redrawn only when a slow motion session state carries a different recording frame rate. Outside
 * slow motion, or while the resolution equals the default size, the value list is empty.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import app.util.AspectRatioUtils
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.session.SessionState
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.VideoSessionParamsConfig
import com.zensatra.camera.video.VideoHelper
import com.zensatra.camera.video.VideoHelper.FrameRate
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.rx.flowable

class SlowMotionFpsQuickSettingFragment : CyclicQuickSetting<FrameRate>() {

    /**
     * Visibility depends on the camera's slow motion support as reported in the session
     * state; a missing properties object counts as unsupported.
     */
    override fun isSupported() = sessionStore.state.cameraProperties?.isSlowMotionSupported == true
    override val supportedModes = listOf(CameraMode.SLOW_MOTION)
    override val iconResId = R.drawable.ic_fps_120
    val key = "slow_motion_fps"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Draws the icon from the current state, because the subscription only reacts to later
        // emissions.
        updateIcon()
        observeFpsChanges()
    }

    /**
     * The click does not set the icon itself; the new state reaches updateIcon through
     * observeFpsChanges.
     */
    override fun onIconClick() = applyFps(nextValue())

    /**
     * Reads the slow motion recording rate from the session config and turns the raw fps into a
     * FrameRate through FrameRate.fromFps.
     */
    override fun observeStores() = FrameRate.fromFps(
        sessionStore.state.config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(CameraMode.SLOW_MOTION)
    )

    override val values: List<FrameRate> get() {
        val state = sessionStore.state
        val config = state.config
        if (config.mode != CameraMode.SLOW_MOTION) {
            return emptyList()
        }

        val videoSize = config.cameraSessionConfig.videoSessionConfig.getResolution(config.mode)
        // A resolution equal to AspectRatioUtils.defaultSize() yields no choices.
        if (videoSize == AspectRatioUtils.defaultSize()) {
            return emptyList()
        }

        // Requires cameraProperties to be present and to have an entry for videoSize; getValue
        // throws NoSuchElementException otherwise.
        val fpsOfCurrentSize = state.cameraProperties!!.fpsRangesBySize.getValue(videoSize)
        val list = ArrayList<FrameRate>()
        // Only 120 and 180 are candidates, kept in that order; for example a size whose ranges
        // contain 30, 60 and 120 gives [FPS120].
        listOf(FrameRate.FPS120, FrameRate.FPS180).forEach {

            if (fpsOfCurrentSize.contains(it.fpsValue)) {
                list.add(it)
            }
        }
        return list
    }

    private fun observeFpsChanges() {
        // Keeps only slow motion states and maps each to its recording rate. distinctUntilChanged
        // then redraws the icon only when that rate differs from the last one.
        sessionStore.flowable()
            .filter(SlowMotionModeFilter)
            .filter(SlowMotionFpsPassFilter())
            .map(SlowMotionFpsMapper())
            .distinctUntilChanged()
            .subscribe { updateIcon() }
            .track()
    }

    private fun applyFps(fps: FrameRate) {
        // The bitrate is estimated at 30 fps for the slow motion resolution, whatever rate was
        // chosen; picking 180 still gives the 30 fps estimate.
        val normalFps = FrameRate.FPS30.fpsValue
        val bitRate = VideoHelper.estimateBitrate(
            sessionStore.state.config.cameraSessionConfig.videoSessionConfig.getResolution(CameraMode.SLOW_MOTION),
            normalFps
        )

        val prevVideoSessionConfig = sessionStore.state.config.cameraSessionConfig.videoSessionConfig
        // SlowMotionFpsValueUpdater copies the slow motion params with the new recordingFrameRate.
        val slowMotionSessionConfig = prevVideoSessionConfig.updateMode(CameraMode.SLOW_MOTION, SlowMotionFpsValueUpdater(fps.fpsValue))

        // The bitrate is set on the whole video session config after the mode update, so it
        // replaces the previous bitrate.
        val videoSessionConfig = slowMotionSessionConfig.copy(
            bitRate = bitRate
        )

        val oldSettings = sessionStore.state.config
        val newSettings = oldSettings.updateCameraSessionConfig {
            copy(videoSessionConfig = videoSessionConfig)
        }
        // Sends the full session config with the setting key as the analytics event.
        dispatcher.dispatch(UpdateSessionConfigAction(newSettings, analyticsEvent = QuickSettingClickAnalytics(key)))
    }

    private fun updateIcon() {
        // The when covers all four FrameRate values, so it needs no else branch.
        val resId: Int = when (observeStores()) {
            FrameRate.FPS30 -> R.drawable.ic_fps_30
            FrameRate.FPS60 -> R.drawable.ic_fps_60
            FrameRate.FPS120 -> R.drawable.ic_fps_120
            FrameRate.FPS180 -> R.drawable.ic_fps_180
        }
        iconView.setImageResource(resId)
    }

    object SlowMotionModeFilter : Predicate<SessionState> {
        override fun test(it: SessionState) = it.config.mode == CameraMode.SLOW_MOTION
    }

    // The frame rate is never null, so every state passes.
    class SlowMotionFpsPassFilter<T : Any> : Predicate<T> {
        override fun test(t: T): Boolean {
            val state = t as SessionState
            val fpsValue = state.config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(CameraMode.SLOW_MOTION)
            return true
        }
    }

    /**
     * Returns the rate boxed as Any; distinctUntilChanged compares these values with equals.
     */
    class SlowMotionFpsMapper<T : Any> : Function<T, Any> {
        override fun apply(t: T): Any? {
            val state = t as SessionState
            val fpsValue = state.config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(CameraMode.SLOW_MOTION)
            return fpsValue
        }
    }

    /**
     * A function object handed to updateMode that copies the params with recordingFrameRate set to
     * the stored fps.
     */
    class SlowMotionFpsValueUpdater(private val fps: Int) : Function1<VideoSessionParamsConfig, VideoSessionParamsConfig> {
        override fun invoke(it: VideoSessionParamsConfig) = it.copy(recordingFrameRate = fps)
    }
}
