/*
 * Supplies the ISO wheel for the manual controls. Its options come from the session's camera
 * properties. Picking a value copies the current manual config with the new ISO. The wheel's
 * selection is cleared whenever the capture state's ISO is at the Int.MIN_VALUE sentinel.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.View
import app.ads.CameraSettingsMapper
import com.zensatra.camera.session.config2.ManualModeConfig
import com.zensatra.camera.settings.ManualMode
import mini.rx.flowable

class IsoWheelFragment() : ManualControlWheelFragment<Int>() {

    private val mode = ManualMode.ISO

    /**
     * Built on the first read of items, so camera properties and the context must exist by then,
     * or the !! throws.
     */
    private val isoLabelsLazy = lazy {
        val cameraProperties = sessionStore.state.cameraProperties
        CameraSettingsMapper.getIsoOptions(cameraProperties!!, context!!)
    }

    override val currentSetting: ManualMode
        get() = mode

    override val items: Map<String, Int>
        get() = isoLabelsLazy.value

    override fun createValue(key: String, value: Int): ManualModeConfig {
        // Copies from the live capture state so other manual values stay unchanged.
        val currentManualModeConfig = captureRequestStore.state.config.manualModeConfig
        return currentManualModeConfig.copy(iso = value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires on every capture state whose ISO holds the sentinel, not just the first one.
        captureRequestStore.flowable()
            .map(IsoUnsetFilter)
            .filter(TrueValueFilter)
            .subscribe { clearSelection() }
            .track()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
