/*
 * Shows and changes the time-lapse recording frame rate. A click takes nextValue() and dispatches
 * a session config with that rate and a new bitrate. The icon is not set by the click; it is
 * redrawn when the session store emits the new rate.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.video.VideoHelper
import mini.rx.flowable

class TimeLapseFrameRateQuickSettingFragment : CyclicQuickSetting<Int>() {

    override val supportedModes = listOf(CameraMode.TIME_LAPSE)

    override val iconResId: Int = R.drawable.ic_mic_on

    override val values: List<Int> = listOf(1, 3, 5, 10)

    val settingKey = "time_lapse_frame_ration"

    /**
     * Reads the current time-lapse rate from the session store's state, not from an emitted value.
     */
    override fun observeStores() = sessionStore.state.config.cameraSessionConfig.videoSessionConfig
        .getRecordingFrameRate(CameraMode.TIME_LAPSE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the icon from the current state first, so it is correct before the subscription
        // emits anything.
        updateIcon()
        observeFrameRate()
    }

    private fun updateIcon() = iconView.setImageResource(
        when (observeStores()) {
            // Only 1, 3, 5 and 10 have icons, and any other stored rate makes this throw
            // IllegalArgumentException.
            1 -> R.drawable.ic_time_lapse_1_frame
            3 -> R.drawable.ic_time_lapse_3_frame
            5 -> R.drawable.ic_time_lapse_5_frame
            10 -> R.drawable.ic_time_lapse_10_frame
            else -> throw IllegalArgumentException("Wrong param ${observeStores()}")
        }
    )

    private fun observeFrameRate() = sessionStore
        .flowable()
        .filter {
            // Emissions while another mode is active are dropped, so the icon is not redrawn then.
            it.config.mode == CameraMode.TIME_LAPSE
        }
        .filter {
            it.config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(CameraMode.TIME_LAPSE) != null
        }
        .map {
            it.config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(CameraMode.TIME_LAPSE)!!
        }
        .distinctUntilChanged()
        .subscribe {
            updateIcon()
        }
        .track()


    private fun applyFrameRate(frameRate: Int) {
        // The bitrate is estimated from the time-lapse resolution at the 30 fps value, not at the
        // chosen frameRate.
        val videoFrameRate = VideoHelper.FrameRate.FPS30.fpsValue
        val bitRate = VideoHelper.estimateBitrate(
            sessionStore.state.config.cameraSessionConfig.videoSessionConfig.getResolution(CameraMode.TIME_LAPSE),
            videoFrameRate
        )
        // Only the time-lapse entry's recordingFrameRate changes, while bitRate is set on the
        // whole video config.
        val videoSessionConfig = sessionStore.state.config.cameraSessionConfig.videoSessionConfig
            .updateMode(CameraMode.TIME_LAPSE) {
                it.copy(
                    recordingFrameRate = frameRate
                )
            }
            .copy(
                bitRate = bitRate
            )
        val sessionConfig = sessionStore.state.config.updateCameraSessionConfig {
            copy(videoSessionConfig = videoSessionConfig)
        }

        dispatcher.dispatch(
            UpdateSessionConfigAction(
                sessionConfig,
                analyticsEvent = QuickSettingClickAnalytics(settingKey)
            )
        )
    }

    override fun onIconClick() {
        val frameRate = nextValue()
        applyFrameRate(frameRate)
    }
}
