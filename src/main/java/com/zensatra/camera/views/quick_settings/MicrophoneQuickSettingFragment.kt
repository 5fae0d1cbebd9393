/*
 * Shows a tap-to-change quick setting for audio recording in video, fast-motion and slow-motion
 * modes, backed by the per-mode mic flag in the session's video config. The icon is drawn from
 * observeStores(), once at view creation and again from a session-store subscription whenever the
 * flag changes. A click passes nextValue() to isMicrophoneEnabled, which rebuilds the config and
 * dispatches it; the click never redraws the icon itself, so the change shows only once the store
 * emits the new state.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.UpdateSessionConfigAction
import mini.rx.flowable

class MicrophoneQuickSettingFragment : CyclicQuickSetting<Boolean>() {

    override val supportedModes = listOf(CameraMode.VIDEO, CameraMode.FAST_MOTION, CameraMode.SLOW_MOTION)

    override val iconResId: Int = R.drawable.ic_mic_on

    val settingKey = "microphone"

    override val values: List<Boolean> = listOf(true, false)

    override fun onIconClick() {
        isMicrophoneEnabled(nextValue())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the current state right away rather than waiting for the first store emission.
        updateIcon()
        observeSessionState()
    }

    private fun observeSessionState() {
        // The mode filter runs first so that isMicEnabled is only asked about modes listed in
        // supportedModes, and distinctUntilChanged limits redraws to real flag changes.
        sessionStore.flowable()
                .filter { supportedModes.contains(it.config.mode) }
                // Keeps only states that yield a value
                .filter {
                    it.config.cameraSessionConfig.videoSessionConfig.isMicEnabled(it.config.mode) != null
                }
                .map { it.config.cameraSessionConfig.videoSessionConfig.isMicEnabled(it.config.mode) }
                .distinctUntilChanged()
                .subscribe { updateIcon() }
                .track()
    }

    // Current microphone setting; off for modes that don't record audio
    override fun observeStores(): Boolean =
            if (supportedModes.contains(sessionStore.state.config.mode)) {
                sessionStore.state.config.cameraSessionConfig.videoSessionConfig.isMicEnabled(sessionStore.state.config.mode)
            } else {
                false
            }

    private fun updateIcon() {
        // In an unsupported mode observeStores() gives false, so the off icon is shown there.
        val iconRes = when (observeStores()) {
            true -> R.drawable.ic_mic_on
            false -> R.drawable.ic_mic_off
        }
        iconView.setImageResource(iconRes)
    }

    /**
     * Writes the flag rather than reading it, and only into the entry for the current mode via
     * updateMode.
     */
    private fun isMicrophoneEnabled(enabled: Boolean) {
        val config = sessionStore.state.config.cameraSessionConfig
        val newVideoConfig = config.videoSessionConfig
                .updateMode(sessionStore.state.config.mode) {
                    it.copy(micEnabled = enabled)
                }
        val newConfig = sessionStore.state.config.updateCameraSessionConfig {
            copy(videoSessionConfig = newVideoConfig)
        }
        // The "microphone" key is turned into the analytics event that goes with the config
        // update.
        dispatcher.dispatch(UpdateSessionConfigAction(newConfig, settingKey.asAnalyticAction()))
    }

}
