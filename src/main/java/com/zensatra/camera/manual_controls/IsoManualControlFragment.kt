/*
 * Shows and edits the ISO item in the manual-controls bar. A tap selects ISO as the current manual
 * mode through UpdateSettingsAction. A long press writes Int.MIN_VALUE as iso and asks for a
 * preview update. bindStreams, started from onViewCreated, shows AUTO when isIsoUnset reports true
 * and the plain ISO number otherwise.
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

class IsoManualControlFragment : ManualControlItemFragment() {
    override val iconResId: Int = R.drawable.ic_manual_mode_iso
    override val itemValue: ManualMode = ManualMode.ISO

    override fun isSessionReady(cameraProperties: CameraProperties) =
        cameraProperties.isRawSupported

    /**
     * Only the selected mode changes here, and the analytics event is tagged longClick = false.
     */
    override fun onItemClick() {
        uiSettingsStore.state.config
            .copy(currentManualMode = ManualMode.ISO)
            .let {
                dispatcher.dispatch(UpdateSettingsAction(it, ManualControlClickEvent(ManualMode.ISO, longClick = false)))
            }
    }

    /**
     * A long press clears manual ISO instead of selecting the mode, using a MIN_VALUE marker in
     * the same style as the Long.MIN_VALUE the exposure-time wheel treats as unset.
     */
    override fun onItemLongClick() {
        captureRequestStore.state.config.manualModeConfig
            .copy(iso = Int.MIN_VALUE)
            .let {
                dispatcher.dispatch(
                    UpdateCaptureRequestAction(
                        manualModeConfig = it,
                        needToUpdatePreview = true,
                        analyticsEvent = ManualControlClickEvent(ManualMode.ISO, longClick = true)
                    )
                )
            }

    }

    private fun bindStreams() {
        // The null filter runs before the !! unwrap, so states without a manualModeConfig never
        // reach the label. distinctUntilChanged then limits label writes to real changes.
        captureRequestStore.flowable()
            .filter { it.config.manualModeConfig != null }
            .map { it.config.manualModeConfig!! }
            .distinctUntilChanged()
            .subscribe { manualControlView.text = if (it.isIsoUnset()) "AUTO" else "${it.iso}" }
            .track()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindStreams()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
