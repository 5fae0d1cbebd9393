/*
 * Backs the focus wheel. Focus distances are built once from the camera properties, with 0.1f
 * passed to CameraSettingsMapper, and a picked Float becomes manualFocus in a copied manual
 * config. The selection is cleared whenever the store holds -1f, the auto value.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.View
import app.ads.CameraSettingsMapper
import com.zensatra.camera.settings.ManualMode
import mini.rx.flowable

class FocusWheelFragment : ManualControlWheelFragment<Any>() {
    override val currentSetting: ManualMode = ManualMode.FOCUS
    /**
     * On first access this needs non-null cameraProperties and an attached context.
     */
    override val items by lazy {
        sessionStore.state.cameraProperties!!
            .let { CameraSettingsMapper.getFocusDistances(it, context!!, 0.1f) }
    }

    override fun createValue(key: String, value: Any) = createFloatValue(key, value as Float)

    fun createFloatValue(key: String, value: Float) = captureRequestStore.state.config
        .manualModeConfig
        .copy(manualFocus = value)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The exact float comparison matches because -1f is written as a literal, for example by
        // FocusManualControlFragment's long press.
        captureRequestStore.flowable()
            .map { it.config.manualModeConfig.manualFocus == -1f }    /* auto value */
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
