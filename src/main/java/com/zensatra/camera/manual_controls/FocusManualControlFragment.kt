/*
 * Shows and edits the focus item in the manual-controls bar. A tap selects focus as the current
 * manual mode via UpdateSettingsAction. A long press writes manualFocus = -1f, which
 * FocusWheelFragment treats as auto, and requests a preview update. bindStreams, started from
 * onViewCreated, keeps manualControlView showing either AUTO or the focus value.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.View
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.settings.ManualMode
import com.zensatra.camera.settings.UpdateSettingsAction
import mini.rx.flowable

class FocusManualControlFragment : ManualControlItemFragment() {
    override val iconResId: Int = R.drawable.ic_manual_mode_focus
    override val itemValue: ManualMode = ManualMode.FOCUS

    override fun isSessionReady(cameraProperties: CameraProperties) =
        cameraProperties.isVideoStabilizationSupported

    override fun onItemClick() {
        uiSettingsStore.state.config
            .copy(currentManualMode = ManualMode.FOCUS)
            .let {
                dispatcher.dispatch(UpdateSettingsAction(it, ManualControlClickEvent(ManualMode.FOCUS, longClick = false)))
            }
    }

    /**
     * A long press returns focus to auto instead of selecting the mode, and the analytics event is
     * tagged longClick = true.
     */
    override fun onItemLongClick() {
        captureRequestStore.state.config.manualModeConfig
            .copy(manualFocus = -1f)
            .let {
                dispatcher.dispatch(
                    UpdateCaptureRequestAction(
                        manualModeConfig = it,
                        needToUpdatePreview = true,
                        analyticsEvent = ManualControlClickEvent(ManualMode.FOCUS, longClick = true)
                    )
                )
            }
    }

    private fun bindStreams() {
        captureRequestStore.flowable()
            .filter { it.config.manualModeConfig != null }
            .map { it.config.manualModeConfig!! }
            .distinctUntilChanged()
            .subscribe {
                // The value is cut to its first three characters, so 0.35f becomes "0.35" and then
                // "0.3". Float.toString always yields at least three characters, so substring
                // cannot run past the end.
                manualControlView.text =
                    if (it.isManualFocusUnset()) "AUTO"
                    else it.manualFocus.toString().substring(0..2)
            }.track()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStreams()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
