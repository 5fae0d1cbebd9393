/*
 * Quick-setting control that cycles the photo HDR mode among HDR, DRO and OFF and mirrors the
 * capture-params store in its icon. Availability depends on camera properties from the session
 * store, the device config flags, and whether the HDR store reports script support. A tap sets the
 * next mode on a copy of the photo params config and dispatches it as a capture-request update
 * tagged "hdr". The store then emits, and observeMode redraws the icon from the stored mode.
 * Cycling is reported locked while live photos are enabled.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zensatra.camera.R
import com.zensatra.camera.photo.hdr.HdrMode
import com.zensatra.camera.photo.hdr.HdrStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.CaptureState
import com.zensatra.camera.session.UpdateCaptureRequestAction
import app.hdr.config.DeviceConfig
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.rx.flowable
import org.kodein.di.generic.instance

internal class HdrQuickSettingFragment : CyclicQuickSetting<HdrMode>() {

    override val iconResId: Int = R.drawable.ic_hdr_off
    private val hdrStore: HdrStore by instance()
    private val captureRequestStore: CaptureParamsStore by instance()
    private val deviceConfig: DeviceConfig by instance()
    val modeKey = "hdr"
    override val supportedModes: List<CameraMode> = listOf(CameraMode.PHOTO)

    private fun getSessionState(): CameraProperties? = sessionStore.state.cameraProperties


    /**
     * Elvis binds tighter than &&, so this reads (isLimitedLevel ?: false) && (hdr || dro) &&
     * scripts supported. Missing camera properties therefore make the setting unsupported.
     */
    override fun isSupported(): Boolean {
        return getSessionState()?.isLimitedLevel ?: false &&
                (deviceConfig.hdr || deviceConfig.dro) && hdrStore.state.hdrScriptsSupported
    }

    override fun isCycleLocked(): Boolean {
        return sessionStore.state.config.cameraSessionConfig.photoSessionConfig.livePhotosEnabled
    }


    /**
     * Recomputed on every read, keeping the enum's order. HDR is dropped when the device config
     * lacks hdr or the camera reports no flash, and DRO is dropped when it lacks dro, so OFF
     * always stays. For example, hdr = true, dro = false and hasFlash = true give HDR and OFF.
     * Null properties keep HDR, because null == false is false.
     */
    override val values: List<HdrMode>
        get() {
            val allModes = HdrMode.values().toMutableList()
            if (!deviceConfig.hdr || getSessionState()?.hasFlash == false) {
                allModes.remove(HdrMode.HDR)
            }

            if (!deviceConfig.dro)
                allModes.remove(HdrMode.DRO)
            return allModes
        }

    override fun observeStores(): HdrMode = captureRequestStore.state.config.photoParamsConfig.hdrMode

    override fun onIconClick() {
        val hdrMode = nextValue()
        val photoConfig = captureRequestStore.state.config.photoParamsConfig.copy(hdrMode = hdrMode)
        dispatcher.dispatch(UpdateCaptureRequestAction(true, photoConfig = photoConfig, analyticsEvent = QuickSettingClickAnalytics(modeKey)))
    }

    override fun onIconActivated() {
        Toast.makeText(context, R.string.quick_setting_hdr_non_supported_by_microvideos, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateIcon()
        observeMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeMode() {
        // distinctUntilChanged means the icon is redrawn only when the stored mode changes, not on
        // every capture-params update.
        val newMode = captureRequestStore
                .flowable()
                .filter(HdrAvailablePredicate())
                .map(HdrModeMapper())
                .distinctUntilChanged()

        newMode.subscribe {
            updateIcon()
        }.track()
    }

    private fun updateIcon() {
        val currentMode = observeStores()
        val iconId = when (currentMode) {
            HdrMode.HDR -> R.drawable.ic_hdr_on
            HdrMode.DRO -> R.drawable.ic_dro_on
            HdrMode.OFF -> R.drawable.ic_hdr_off
        }

        iconView.setImageResource(iconId)
    }

    private class HdrAvailablePredicate : Predicate<CaptureState> {

        override fun test(copySessionState: CaptureState): Boolean {
            return copySessionState.config.photoParamsConfig.hdrMode != null
        }
    }

    private class HdrModeMapper : Function<CaptureState, HdrMode> {
        override fun apply(copySessionState: CaptureState): HdrMode {
            return copySessionState.config.photoParamsConfig.hdrMode
        }
    }
}
