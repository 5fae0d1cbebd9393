/*
 * Wheel for choosing a white balance value, with entries taken from the label-to-value map of
 * CameraSettingsMapper. Choosing an entry builds a ManualModeConfig that changes only white
 * balance in the current capture config. It also follows the capture request store and clears the
 * wheel's selection whenever white balance is Int.MIN_VALUE, the automatic value set by the long
 * press.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.View
import app.ads.CameraSettingsMapper
import com.zensatra.camera.session.CaptureState
import com.zensatra.camera.session.config2.ManualModeConfig
import com.zensatra.camera.settings.ManualMode
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.rx.flowable

class WhiteBalanceWheelFragment : ManualControlWheelFragment<Int>() {

	private val manualControl = ManualMode.WHITE_BALANCE

	/**
	 * Built on first access because it needs the fragment's context, and context!! throws if the
	 * fragment is not attached by then.
	 */
	private val whiteBalanceLabels by lazy {
		CameraSettingsMapper.getWhiteBalanceValues(context!!)
	}

	override val items: Map<String, Int>
		get() = whiteBalanceLabels

	override fun createValue(key: String, value: Int): ManualModeConfig {
		return captureRequestStore.state.config.manualModeConfig.copy(
			whiteBalance = value
		)
	}

	override val currentSetting: ManualMode
		get() = manualControl

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		captureRequestStore.flowable()
					.map(UnsetValueFilter)
					.filter(TrueFilter)
					.subscribe {
						clearSelection()
					}.track()
	}

	private object UnsetValueFilter : Function<CaptureState, Boolean> {
		override fun apply(it: CaptureState): Boolean {
			return it.config.manualModeConfig.whiteBalance == Int.MIN_VALUE
		}
	}

	private object TrueFilter : Predicate<Boolean> {
		override fun test(it: Boolean): Boolean {
			return it
		}
	}

}
