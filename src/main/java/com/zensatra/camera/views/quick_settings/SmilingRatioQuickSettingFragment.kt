/*
 * Cycles the photobooth smile ratio through 70, 80 and 90 for the PHOTOBOOTH mode. A click copies
 * the photo params with nextValue() as the ratio and dispatches an UpdateCaptureRequestAction
 * tagged with this setting's key. The icon is drawn when the view is created. A subscription to
 * the capture params store redraws it each time the ratio changes. Ratios other than the three
 * listed make updateIcon throw.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.CaptureState
import com.zensatra.camera.session.UpdateCaptureRequestAction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.rx.flowable
import org.kodein.di.generic.instance

class SmilingRatioQuickSettingFragment : CyclicQuickSetting<Int>() {

    /**
     * Injected through the Kodein instance() delegate.
     */
    private val captureParamsStore: CaptureParamsStore by instance()
    override val supportedModes = listOf(CameraMode.PHOTOBOOTH)
    override val iconResId = R.drawable.ic_smile_2
    val key = "smiling_ration"
    /**
     * Each value here must have a branch in updateIcon, or drawing the icon throws.
     */
    private val ratioValues = listOf(70, 80, 90)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateIcon()
        observeValueChanges()
    }

    override fun onIconClick() {
        val prevParams = captureParamsStore.state.config
        // Only photoParamsConfig is rebuilt; copy keeps its other fields as they were.
        val newParams = prevParams.photoParamsConfig.copy(photoboothSmileRatio = nextValue())
        val action = UpdateCaptureRequestAction(photoConfig = newParams, analyticsEvent = QuickSettingClickAnalytics(key))
        dispatcher.dispatch(action)
    }

    override val values get() = ratioValues

    override fun observeStores() = captureParamsStore.state.config.photoParamsConfig.photoboothSmileRatio

    private fun observeValueChanges() {
        // Maps each capture state to its smile ratio. distinctUntilChanged redraws the icon only
        // when the ratio differs from the previous emission.
        captureParamsStore.flowable()
            .filter(SmilingRatioFilter())
            .map(SmilingRatioMapper())
            .distinctUntilChanged()
            .subscribe { updateIcon() }
            .track()
    }

    // The smile ratio is never null, so every state passes.
    class SmilingRatioFilter<T : Any> : Predicate<T> {
        override fun test(t: T): Boolean {
            val state = t as CaptureState
            val smileRatioValue = state.config.photoParamsConfig.photoboothSmileRatio
            return true
        }
    }

    /**
     * Returns the ratio boxed as Any so that distinctUntilChanged compares successive values with
     * equals.
     */
    class SmilingRatioMapper<T : Any> : Function<T, Any> {
        override fun apply(t: T): Any? {
            val state = t as CaptureState
            val smileRatioValue = state.config.photoParamsConfig.photoboothSmileRatio
            return smileRatioValue
        }
    }

    private fun updateIcon() {
        val resId: Int = when (observeStores()) {
            70 -> R.drawable.ic_smile_1
            80 -> R.drawable.ic_smile_2
            90 -> R.drawable.ic_smile_3
            else -> throw IllegalArgumentException("Wrong param ${observeStores()}")
        }
        iconView.setImageResource(resId)
    }
}
