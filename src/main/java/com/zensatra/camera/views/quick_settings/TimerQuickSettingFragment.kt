/*
 * Shows and changes the photo self-timer, stepping through 0, 3 and 10 seconds in photo and manual
 * photo modes. The icon is drawn from the capture params store when the view is created. It is
 * then redrawn for each new non-null timer value. A click dispatches a photo config that has
 * nextValue() as its timer.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.util.Log
import android.view.View
import app.logging.core.Logger
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mini.rx.flowable
import org.kodein.di.generic.instance

class TimerQuickSettingFragment : CyclicQuickSetting<Long>() {

    override val supportedModes = listOf(CameraMode.PHOTO_MANUAL, CameraMode.PHOTO)

    override val values = listOf(0L, 3L, 10L)

    val settingKey = "timer"

    override val iconResId: Int = R.drawable.ic_timer_off

    private val captureParamsStore by instance<CaptureParamsStore>()


    override fun observeStores() = captureParamsStore.state
        .config
        .photoParamsConfig
        .timer


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the icon from the current timer before subscribing, so the icon is correct from the
        // start.
        updateIcon()
        observeTimer()
    }

    private fun updateIcon() = iconView.setImageResource(
        when (observeStores()) {
            0L -> R.drawable.ic_timer_off
            3L -> R.drawable.ic_timer_3s
            10L -> R.drawable.ic_timer_10s
            else -> {
                // Warn every logger that accepts this priority, building the message only once
                val tag = Logger.tag
                var message: String? = null
                for (tree in Logger.sinks) {
                    if (tree.isLoggable(tag, Log.WARN)) {
                        if (message == null) {
                            message = "There was a wrong value for this quick setting"
                        }
                        tree.log(Log.WARN, tag, message ?: "")
                    }
                }
                // Records the unexpected value in Crashlytics as a non-fatal exception instead of
                // throwing.
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Wrong param ${observeStores()}"))
                // Resets the stored timer to 0 so the unexpected value is replaced. For example, a
                // stored 5 leads to a dispatch with 0; the subscription then sees 0 and redraws
                // the off icon.
                val newConfig = captureParamsStore.state.config.photoParamsConfig.copy(timer = 0L)
                dispatcher.dispatch(UpdateCaptureRequestAction(photoConfig = newConfig))
                // Returned at once, so the off icon shows even before the reset dispatch reaches
                // the store.
                R.drawable.ic_timer_off
            }
        }
    )

    private fun observeTimer() = captureParamsStore
        .flowable()
        .filter {
            // Null timers are skipped, so from this path they never redraw the icon or reach the
            // reset branch.
            it.config.photoParamsConfig.timer != null
        }
        .map {
            it.config.photoParamsConfig.timer!!
        }
        .distinctUntilChanged()
        .subscribe {
            updateIcon()
        }
        .track()

    override fun onIconClick() {
        val photoConfig = captureParamsStore.state.config.photoParamsConfig.copy(timer = nextValue())
        dispatcher.dispatch(
            UpdateCaptureRequestAction(
                photoConfig = photoConfig,
                analyticsEvent = QuickSettingClickAnalytics(settingKey)
            )
        )
    }
}
