/*
 * Manual-control item for white balance: a tap makes white balance the current manual mode in the
 * settings store, and a long press resets it to automatic in the capture request, both reporting a
 * ManualControlClickEvent. Once the view is created, it follows the capture request store and sets
 * the item's text to AUTO when white balance is unset or to a mapped label otherwise.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.View
import app.ads.CameraSettingsMapper
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CaptureState
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.config2.ManualModeConfig
import com.zensatra.camera.settings.ManualMode
import com.zensatra.camera.settings.UpdateSettingsAction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.rx.flowable

class WhiteBalanceManualControlFragment : ManualControlItemFragment() {

	private val iconRes = R.drawable.ic_manual_mode_wb
	private val manualControl = ManualMode.WHITE_BALANCE

	override fun isSessionReady(cameraProperties: CameraProperties): Boolean {
		return cameraProperties.isAutoFocusSupported == true
	}

	override val iconResId: Int
		get() = iconRes

	override val itemValue: ManualMode
		get() = manualControl

	override fun onItemClick() {
		// Only currentManualMode changes, the rest of the settings config is copied, and the event
		// marks this as a short click.
		val settings = uiSettingsStore.state.config.copy(
			currentManualMode = ManualMode.WHITE_BALANCE
		)
		dispatcher.dispatch(UpdateSettingsAction(
			settings, ManualControlClickEvent(ManualMode.WHITE_BALANCE, false)
		))
	}

	override fun onItemLongClick() {
		// Int.MIN_VALUE puts white balance back to automatic
		val config = captureRequestStore.state.config.manualModeConfig.copy(
			whiteBalance = Int.MIN_VALUE
		)
		dispatcher.dispatch(
			UpdateCaptureRequestAction(
				true,
				manualModeConfig = config,
				analyticsEvent = ManualControlClickEvent(ManualMode.WHITE_BALANCE, true)
			)
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindStreams()
	}

	private fun bindStreams() {
		captureRequestStore.flowable()
					.filter(WhiteBalanceAvailablePredicate())
					.map(WhiteBalanceValueMapper())
					.distinctUntilChanged()
					.subscribe {
						manualControlView.text = if (it.isWhiteBalanceUnset()) {
							"AUTO"
						} else {
							CameraSettingsMapper.getWhiteBalanceLabel(
								context!!, it.whiteBalance
							)
						}
					}.track()
	}

	private class WhiteBalanceAvailablePredicate : Predicate<CaptureState> {
		override fun test(it: CaptureState): Boolean {
			// States without a manual config are skipped, so the mapper and the subscriber never
			// get null.
			return it.config.manualModeConfig != null
		}
	}

	private class WhiteBalanceValueMapper : Function<CaptureState, ManualModeConfig> {
		override fun apply(it: CaptureState): ManualModeConfig {
			return it.config.manualModeConfig
		}
	}

}
