/*
 * Shows a quick setting that switches photo flash between no flash and always flash in manual
 * photo and photo modes. The value lives as aeMode in the capture-params store's photo params, not
 * in the session config; that store both feeds the icon and receives the click's update. The
 * session store is read only for the lock, which holds in photo mode while microvideos are on, and
 * onIconActivated shows a toast.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.camera.FlashMode
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import mini.rx.flowable
import org.kodein.di.generic.instance

class PhotoFlashQuickSettingFragment : CyclicQuickSetting<FlashMode>() {

    /**
     * Injected through Kodein; read by the click handler, observeStores and the subscription.
     */
    private val captureRequestStore: CaptureParamsStore by instance()

    override val supportedModes = listOf(CameraMode.PHOTO_MANUAL, CameraMode.PHOTO)

    override val iconResId: Int = R.drawable.ic_flash_off

    val settingKey = "photo_flash"

    override val values: List<FlashMode> = listOf(FlashMode.ON_NO_FLASH, FlashMode.ON_ALWAYS_FLASH)

    // Flash can't be changed while microvideos are on in photo mode
    override fun isCycleLocked(): Boolean =
            sessionStore.state.config.mode == CameraMode.PHOTO
                    && sessionStore.state.config.cameraSessionConfig.photoSessionConfig.livePhotosEnabled

    override fun onIconClick() {
        // The new value is written to photoParams.aeMode, which the icon reads.
        val newPhotoParams = captureRequestStore.state.config.photoParamsConfig.copy(aeMode = nextValue())
        // copy keeps every other photo parameter, so only aeMode changes in the dispatched update.
        dispatcher.dispatch(UpdateCaptureRequestAction(photoConfig = newPhotoParams, analyticsEvent = settingKey.asAnalyticAction()))
    }

    override fun onIconActivated() {
        Toast.makeText(context, R.string.quick_setting_flash_non_supported_by_microvideos, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateIcon()
        observeSessionState()
    }

    override fun observeStores(): FlashMode = captureRequestStore.state.config.photoParamsConfig.aeMode

    private fun observeSessionState() {
        // distinctUntilChanged limits redraws to actual aeMode changes, not every capture-params
        // update.
        captureRequestStore.flowable()
                .filter { it.config.photoParamsConfig.aeMode != null }
                .map { it.config.photoParamsConfig.aeMode }
                .distinctUntilChanged()
                .subscribe { updateIcon() }
                .track()
    }

    private fun updateIcon() {
        // Only the two values in values map to icons; any other FlashMode in the store makes
        // updateIcon throw IllegalArgumentException, both at view creation and from the
        // subscription.
        val iconRes = when (observeStores()) {
            FlashMode.ON_NO_FLASH -> R.drawable.ic_flash_off
            FlashMode.ON_ALWAYS_FLASH -> R.drawable.ic_flash_on
            else -> throw IllegalArgumentException("Wrong param ${observeStores()}")
        }
        iconView.setImageResource(iconRes)
    }

}
