/*
 * Toggles the flash between off and torch in the video-based modes. The icon is drawn from the
 * capture params store when the view is created. It is then redrawn for each distinct non-null
 * flash mode. A click dispatches a video params config that has nextValue() as its flash mode.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import app.camera.FlashMode2
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import mini.rx.flowable
import org.kodein.di.generic.instance

class VideoFlashQuickSettingFragment : CyclicQuickSetting<FlashMode2>() {

    override val supportedModes = listOf(
        CameraMode.VIDEO,
        CameraMode.TIME_LAPSE,
        CameraMode.FAST_MOTION,
        CameraMode.SLOW_MOTION
    )

    override val iconResId: Int = R.drawable.ic_flash_off

    override val values = listOf(FlashMode2.OFF, FlashMode2.TORCH)

    val settingKey = "video_flash"

    private val captureRequestStore by instance<CaptureParamsStore>()

    override fun observeStores(): FlashMode2 = captureRequestStore.state.config.videoParamsConfig.flashMode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the icon from the current state before the subscription starts.
        updateIcon()
        observeFlash()
    }

    private fun updateIcon() = iconView.setImageResource(
        when (observeStores()) {
            FlashMode2.OFF -> R.drawable.ic_torch_off
            FlashMode2.TORCH -> R.drawable.ic_torch_on
            else -> throw IllegalArgumentException("Wrong param ${observeStores()}")
        }
    )

    private fun observeFlash() = captureRequestStore
        .flowable()
        .filter { it.config.videoParamsConfig.flashMode != null }
        .map { it.config.videoParamsConfig.flashMode!! }
        .distinctUntilChanged()
        .subscribe {
            updateIcon()
        }
        .track()

    override fun onIconClick() {
        // Only flashMode is replaced, and the other video params are copied from the current
        // state.
        val videoConfig = captureRequestStore.state.config.videoParamsConfig.copy(flashMode = nextValue())
        dispatcher.dispatch(
            UpdateCaptureRequestAction(
                videoConfig = videoConfig,
                analyticsEvent = QuickSettingClickAnalytics(settingKey)
            )
        )
    }
}
