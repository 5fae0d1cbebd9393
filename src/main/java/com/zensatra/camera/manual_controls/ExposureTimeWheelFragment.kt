/*
 * Backs the exposure-time wheel. Options come once from CameraSettingsMapper for the current
 * camera, and a picked Long becomes exposureTime in a copied manual config. The selection is
 * cleared whenever the store holds the Long.MIN_VALUE unset marker.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.View
import app.ads.CameraSettingsMapper
import com.zensatra.camera.settings.ManualMode
import mini.rx.flowable

class ExposureTimeWheelFragment : ManualControlWheelFragment<Any>() {
    override val currentSetting: ManualMode = ManualMode.TIME_EXPOSURE
    /**
     * On first access this needs non-null cameraProperties and an attached context, or the !!
     * throws, and the options are then cached for the fragment's lifetime.
     */
    override val items by lazy {
        sessionStore.state.cameraProperties!!
            .let { CameraSettingsMapper.getExposureTimeOptions(it, context!!) }
    }

    /**
     * Wheel values must be Long here, and any other type throws ClassCastException.
     */
    override fun createValue(key: String, value: Any) = createLongValue(key, value as Long)

    fun createLongValue(key: String, value: Long) = captureRequestStore.state.config
        .manualModeConfig
        .copy(exposureTime = value)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // There is no distinctUntilChanged, so every emission carrying the unset marker clears the
        // selection again.
        captureRequestStore.flowable()
            .map { it.config.manualModeConfig.exposureTime == Long.MIN_VALUE }    /* unset value */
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
