/*
 * Backs the exposure-compensation wheel. Its items are built once from the camera's
 * exposureCompensationRange, and a picked value becomes exposureCompensation in a copy of the
 * current manual config. The wheel's selection is cleared whenever the store reports compensation
 * 0.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.View
import app.ads.CameraSettingsMapper
import com.zensatra.camera.settings.ManualMode
import mini.rx.flowable

class CompensationWheelFragment : ManualControlWheelFragment<Any>() {
    override val currentSetting: ManualMode = ManualMode.COMPENSATION
    /**
     * Because this is lazy, cameraProperties must be non-null on first access, and later range
     * changes are not picked up.
     */
    override val items by lazy {
        sessionStore.state.cameraProperties!!
            .exposureCompensationRange.let { CameraSettingsMapper.buildIntegerSteps(it, 1) }
    }

    /**
     * Wheel values must be Int here, and any other type throws ClassCastException.
     */
    override fun createValue(key: String, value: Any) = createIntValue(key, value as Int)

    fun createIntValue(key: String, value: Int) = captureRequestStore.state.config
        .manualModeConfig
        .copy(exposureCompensation = value)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every store emission, not only on changes, so each state with compensation 0
        // clears the selection again.
        captureRequestStore.flowable()
            .map { it.config.manualModeConfig.exposureCompensation == 0 }    /* default value */
            .filter { it }
            .subscribe {
                clearSelection()
            }
            .track()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
