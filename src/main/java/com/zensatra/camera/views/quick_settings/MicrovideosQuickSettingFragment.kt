/*
 * Shows a quick setting for microvideos in photo and photobooth modes, stored as livePhotosEnabled
 * in the session's photo config. isSupported needs usable storage and a camera reporting full
 * level, and isCycleLocked reports true whenever DNG is enabled, with onIconActivated showing a
 * toast. A click dispatches the toggled photo config and, until the tutorial has been closed once,
 * opens a tutorial overlay that lives in the hosting activity's layout. The icon follows the flag
 * through a session-store subscription.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.ads.ViewAnimator
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.settings.UiTutorialState
import com.zensatra.camera.settings.UpdateTutorialDataAction
import com.zensatra.camera.storage.StorageStore
import mini.rx.flowable
import org.kodein.di.generic.instance

class MicrovideosQuickSettingFragment : CyclicQuickSetting<Boolean>() {

    /**
     * Injected through Kodein and read only by isSupported.
     */
    private val storageStore: StorageStore by instance()

    override val supportedModes = listOf(CameraMode.PHOTO, CameraMode.PHOTOBOOTH)

    override val iconResId: Int = R.drawable.ic_live_photo_off

    override val values: List<Boolean> = listOf(true, false)

    val settingKey = "microvideos"

    // Available only with usable storage and a camera that reports support
    override fun isSupported(): Boolean {
        // Camera properties can still be null here; that case counts as unsupported through the ?:
        // false fallback.
        return !storageStore.state.isStorageUnavailable()
                && (sessionStore.state.cameraProperties?.isFullLevel ?: false)
    }

    override fun isCycleLocked(): Boolean {
        return sessionStore.state.config.dngEnabled
    }

    override fun onIconClick() {
        val newConfig = sessionStore.state.config.cameraSessionConfig.photoSessionConfig
                .withLivePhotosEnabled(nextValue())
        val newSessionConfig = sessionStore.state.config.updateCameraSessionConfig {
            copy(photoSessionConfig = newConfig)
        }
        // The config is dispatched before the tutorial check, so the toggle takes effect even on a
        // click that also opens the tutorial.
        dispatcher.dispatch(UpdateSessionConfigAction(newSessionConfig, settingKey.asAnalyticAction()))

        // The tutorial reappears on every click until its close button dispatches
        // obribexTutorialShown = true.
        if (!uiSettingsStore.state.uiTutorialState.obribexTutorialShown) {
            showTutorial()
        }
    }

    override fun onIconActivated() {
        Toast.makeText(context, R.string.quick_setting_mv_non_supported_by_raw, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateIcon()
        observeSessionState()
    }

    private fun showTutorial() {
        // The views are looked up in the activity, not in this fragment's view; any that are
        // missing make the !! throw.
        val layout = requireActivity().findViewById<LinearLayout>(R.id.tutorial_layout)!!
        val titleText = requireActivity().findViewById<TextView>(R.id.tutorial_tittle_text)!!
        val bodyText = requireActivity().findViewById<TextView>(R.id.tutorial_body_text)!!
        val tutorialClose = requireActivity().findViewById<TextView>(R.id.tutorial_close_text)!!

        titleText.text = getString(R.string.tutorial_obribex_title)
        bodyText.text = getString(R.string.tutorial_obribex_body)
        // Setting the listener again on each call replaces the previous one, so repeated clicks
        // leave one close handler.
        tutorialClose.setOnClickListener {
            ViewAnimator.animateVisibility(layout, false)
            // copy changes only obribexTutorialShown and keeps the rest of the tutorial state.
            dispatcher.dispatch(UpdateTutorialDataAction(uiSettingsStore.state.uiTutorialState.copy(obribexTutorialShown = true)))
        }

        // Revealed only after the texts and close handler are in place.
        ViewAnimator.animateVisibility(layout, true)
    }

    /**
     * Unlike the microphone setting, no mode check is applied, so the stored flag is returned in
     * any mode.
     */
    override fun observeStores(): Boolean = sessionStore.state.config.cameraSessionConfig.photoSessionConfig.livePhotosEnabled

    private fun observeSessionState() {
        // There is no mode filter here, so flag changes are picked up in every mode.
        sessionStore.flowable()
                // Keeps only states that yield a value
                .filter {
                    it.config.cameraSessionConfig.photoSessionConfig.livePhotosEnabled != null
                }
                .map { it.config.cameraSessionConfig.photoSessionConfig.livePhotosEnabled }
                .distinctUntilChanged()
                .subscribe { updateIcon() }
                .track()
    }

    private fun updateIcon() {
        val iconRes = when (observeStores()) {
            true -> R.drawable.ic_live_photo
            false -> R.drawable.ic_live_photo_off
        }
        iconView.setImageResource(iconRes)
    }
}
