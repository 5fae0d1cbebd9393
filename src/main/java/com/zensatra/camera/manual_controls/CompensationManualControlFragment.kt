/*
 * Shows and edits the exposure-compensation item in the manual-controls bar. A tap makes
 * compensation the current manual mode through an UpdateSettingsAction on the UI settings store. A
 * long press writes compensation 0 into the capture request's manual config and asks for a preview
 * update. bindStreams runs from onViewCreated, after super.onViewCreated, and mirrors the capture
 * request store's manual config into manualControlView's text.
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

class CompensationManualControlFragment : ManualControlItemFragment() {
    override val iconResId: Int = R.drawable.ic_manual_mode_compensation
    override val itemValue: ManualMode = ManualMode.COMPENSATION

    override fun isSessionReady(cameraProperties: CameraProperties) =
        cameraProperties.isOisSupported

    /**
     * Only the selected mode changes here and the compensation value itself is left untouched. The
     * analytics event is tagged longClick = false.
     */
    override fun onItemClick() {
        uiSettingsStore.state.config
            .copy(currentManualMode = ManualMode.COMPENSATION)
            .let {
                dispatcher.dispatch(
                    UpdateSettingsAction(
                        it,
                        analyticsEvent = ManualControlClickEvent(ManualMode.COMPENSATION, longClick = false)
                    )
                )
            }
    }

    /**
     * Resets compensation to its default of 0 instead of selecting the mode. needToUpdatePreview
     * is set so that the reset also requests a preview update, and the analytics event is tagged
     * longClick = true.
     */
    override fun onItemLongClick() {
        captureRequestStore.state.config.manualModeConfig
            .copy(exposureCompensation = 0)
            .let {
                dispatcher.dispatch(
                    UpdateCaptureRequestAction(
                        manualModeConfig = it,
                        needToUpdatePreview = true,
                        analyticsEvent = ManualControlClickEvent(ManualMode.COMPENSATION, longClick = true)
                    )
                )
            }

    }

    private fun bindStreams() {
        // distinctUntilChanged skips repeated equal configs, so the label is rewritten only when
        // the manual config really differs, for example after a long press takes compensation from
        // 2 to 0.
        captureRequestStore.flowable()
            .filter { it.config.manualModeConfig != null }
            .map { it.config.manualModeConfig!! }
            .distinctUntilChanged()
            .subscribe {
                manualControlView.text = if (it.isExposureCompensationZero()) "0"
                else it.exposureCompensation.toString()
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
