/*
 * Provides the time-exposure item of the manual controls bar, which is ready only on cameras that
 * are not front-facing. Its label follows the capture state's manual config. It shows AUTO when
 * the exposure time is unset and a formatted time otherwise. A click opens the time-exposure
 * control through a UI settings update. A long click sets the exposure time to the Long.MIN_VALUE
 * sentinel and asks for a preview update.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.View
import app.ads.CameraSettingsMapper
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.settings.ManualMode
import com.zensatra.camera.settings.UpdateSettingsAction
import com.zensatra.camera.session.UpdateCaptureRequestAction
import mini.rx.flowable

class TimeExposureManualControlFragment : ManualControlItemFragment() {

    private val iconRes = R.drawable.ic_manual_mode_exposure
    private val mode = ManualMode.TIME_EXPOSURE

    override val iconResId: Int
        get() = iconRes

    override val itemValue: ManualMode
        get() = mode

    private fun bindStreams() {
        // Drops null configs, and distinctUntilChanged skips states whose manual config is
        // unchanged, so the label is rewritten only when that config differs.
        captureRequestStore.flowable().filter { state ->
            state.config.manualModeConfig != null
        }
            .map { state -> state.config.manualModeConfig }
            .distinctUntilChanged()
            .subscribe { captureState ->
                manualControlView.text = if (captureState.isExposureTimeUnset()) {
                    "AUTO"
                } else CameraSettingsMapper.formatExposureTime(
                    context!!, captureState.exposureTime
                )
            }
            .track()
    }

    /**
     * A front-facing camera reports not ready, and every other camera reports ready.
     */
    override fun isSessionReady(cameraProperties: CameraProperties): Boolean {
        return !cameraProperties.isFrontFacing
    }

    /**
     * Copies the current UI config so only currentManualMode changes, and logs the click with
     * longClick = false.
     */
    override fun onItemClick() {
        val currentUiSettings = uiSettingsStore.state.config
        dispatcher.dispatch(
            UpdateSettingsAction(
                config = currentUiSettings.copy(currentManualMode = ManualMode.TIME_EXPOSURE),
                analyticsEvent = ManualControlClickEvent(
                    manualControl = ManualMode.TIME_EXPOSURE,
                    longClick = false
                )
            )
        )
    }

    override fun onItemLongClick() {
        val currentManualModeConfig = captureRequestStore.state.config.manualModeConfig
        // Copies the live manual config so only the exposure time is replaced, and every other
        // manual value stays as it is.
        val newManualModeConfig = currentManualModeConfig.copy(exposureTime = Long.MIN_VALUE)
        dispatcher.dispatch(
            UpdateCaptureRequestAction(
                manualModeConfig = newManualModeConfig,
                needToUpdatePreview = true,
                analyticsEvent = ManualControlClickEvent(
                    manualControl = ManualMode.TIME_EXPOSURE,
                    longClick = true
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStreams()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
