/*
 * Cycles the photobooth smile time through 1, 2 and 3 for the PHOTOBOOTH mode. A click copies the
 * photo params with nextValue() as the time and dispatches an UpdateCaptureRequestAction tagged
 * with this setting's key. The icon is drawn when the view is created. A subscription to the
 * capture params store redraws it each time the time changes. Times other than the three listed
 * make updateIcon throw.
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

class SmilingTimeQuickSettingFragment : CyclicQuickSetting<Int>() {

    /**
     * Injected through the Kodein instance() delegate.
     */
    private val captureParamsStore: CaptureParamsStore by instance()
    override val supportedModes = listOf(CameraMode.PHOTOBOOTH)
    override val iconResId = R.drawable.ic_photobooth_1s
    val key = "smiling_time"
    /**
     * Each value here must have a branch in updateIcon, or drawing the icon throws.
     */
    private val timeValues = listOf(1, 2, 3)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateIcon()
        observeValueChanges()
    }

    override fun onIconClick() {
        val prevParams = captureParamsStore.state.config
        // Only photoParamsConfig is rebuilt; copy keeps its other fields as they were.
        val newParams = prevParams.photoParamsConfig.copy(photoboothSmileTime = nextValue())
        val action = UpdateCaptureRequestAction(photoConfig = newParams, analyticsEvent = QuickSettingClickAnalytics(key))
        dispatcher.dispatch(action)
    }

    override val values get() = timeValues

    override fun observeStores() = captureParamsStore.state.config.photoParamsConfig.photoboothSmileTime

    private fun observeValueChanges() {
        // Maps each capture state to its smile time. distinctUntilChanged redraws the icon only
        // when the time differs from the previous emission.
        captureParamsStore.flowable()
            .filter(SmilingTimeFilter())
            .map(SmilingTimeMapper())
            .distinctUntilChanged()
            .subscribe { updateIcon() }
            .track()
    }

    // The smile time is never null, so every state passes.
    class SmilingTimeFilter<T : Any> : Predicate<T> {
        override fun test(t: T): Boolean {
            val state = t as CaptureState
            val smileTimeValue = state.config.photoParamsConfig.photoboothSmileTime
            return true
        }
    }

    /**
     * Returns the time boxed as Any so that distinctUntilChanged compares successive values with
     * equals.
     */
    class SmilingTimeMapper<T : Any> : Function<T, Any> {
        override fun apply(t: T): Any? {
            val state = t as CaptureState
            val smileTimeValue = state.config.photoParamsConfig.photoboothSmileTime
            return smileTimeValue
        }
    }

    private fun updateIcon() {
        val resId: Int = when (observeStores()) {
            1 -> R.drawable.ic_photobooth_1s
            2 -> R.drawable.ic_photobooth_2s
            3 -> R.drawable.ic_photobooth_3s
            else -> throw IllegalArgumentException("Wrong param ${observeStores()}")
        }
        iconView.setImageResource(resId)
    }
}
