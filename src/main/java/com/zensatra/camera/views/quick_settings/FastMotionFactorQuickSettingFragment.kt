/*
 * Quick-setting control that cycles the fast-motion video factor and keeps its icon in step with
 * the session store. A tap builds a new session config carrying the next factor and dispatches it
 * with analytics tagged "fast_motion". The store change then flows back through observeFactor,
 * which redraws the icon. The icon is always read from the store's current factor, not from the
 * tapped value.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.session.SessionState
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.VideoSessionConfig
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.rx.flowable

internal class FastMotionFactorQuickSettingFragment : CyclicQuickSetting<Int>() {
    override val iconResId: Int = R.drawable.ic_mic_on
    override val supportedModes: List<CameraMode> = listOf(CameraMode.FAST_MOTION)
    val modeKey = "fast_motion"

    /**
     * Factors offered by the cycle. updateIcon maps only 2 and 3 to drawables and throws for any
     * other stored factor, so a value added here also needs an icon branch there.
     */
    override val values: List<Int> = listOf(2, 3)

    override fun observeStores(): Int = sessionStore.state.config.cameraSessionConfig.videoSessionConfig.fastMotionFactor

    override fun onIconClick() {
        val fastMotionFactor = nextValue()
        dispatchFactor(fastMotionFactor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Draws the icon once from current state, because the stream below drops every state
        // outside FAST_MOTION mode.
        updateIcon()
        observeFactor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeFactor() {
        // Emits the factor only while the mode is FAST_MOTION, and only when it differs from the
        // last emitted one. The subscriber ignores the emitted value and re-reads the store in
        // updateIcon.
        val newMode = sessionStore
                .flowable()
                .filter(FastMotionModePredicate)
                .filter(FastMotionFactorFilter())
                .map(FastMotionFactorMapper())
                .distinctUntilChanged()

        newMode.subscribe {
            updateIcon()
        }.track()
    }

    private object FastMotionModePredicate : Predicate<SessionState> {
        override fun test(t: SessionState): Boolean {
            return t.config.mode == CameraMode.FAST_MOTION
        }
    }

    // The factor is never null, so every state passes
    private class FastMotionFactorFilter : Predicate<SessionState> {

        override fun test(sessionState: SessionState): Boolean {
            sessionState.config.cameraSessionConfig.videoSessionConfig.fastMotionFactor
            return true
        }
    }

    private class FastMotionFactorMapper : Function<SessionState, Int> {

        override fun apply(sessionState: SessionState): Int {
            return sessionState.config.cameraSessionConfig.videoSessionConfig.fastMotionFactor
        }
    }

    private fun updateIcon() {
        val currentMode = observeStores()
        val iconId = when (currentMode) {
            2 -> R.drawable.ic_fast_motion_factor_2
            3 -> R.drawable.ic_fast_motion_factor_3
            else -> throw IllegalArgumentException("Wrong param ${observeStores()}")
        }

        iconView.setImageResource(iconId)
    }

    private fun dispatchFactor(factor: Int) {
        // Copies the current video config with only the factor replaced, then
        // FastMotionConfigUpdater swaps it into the camera session config. For example, a stored
        // factor of 2 and a tap yielding 3 dispatch a config that differs only in fastMotionFactor
        // = 3.
        val videoSessionConfig = sessionStore.state.config.cameraSessionConfig.videoSessionConfig
                .copy(
                        fastMotionFactor = factor
                )
        val newSessionConfig = sessionStore.state.config
                .updateCameraSessionConfig(action = FastMotionConfigUpdater(videoSessionConfig))
        dispatcher.dispatch(UpdateSessionConfigAction(newSessionConfig, QuickSettingClickAnalytics(modeKey)))
    }

    private class FastMotionConfigUpdater(val videoSessionConfig: VideoSessionConfig) : (CameraSessionConfig) -> CameraSessionConfig {
        override fun invoke(p1: CameraSessionConfig): CameraSessionConfig {
            return p1.copy(videoSessionConfig = videoSessionConfig)
        }
    }
}
