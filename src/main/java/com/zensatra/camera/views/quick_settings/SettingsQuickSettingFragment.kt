/*
 * Opens the camera settings screen from a quick setting icon that is offered in every camera mode.
 * A click first dispatches a QuickSettingAction with this setting's key and then shows a
 * SettingsFragment in R.id.settings_container under the tag "camera_settings_fragment". An
 * existing hidden instance is shown again; otherwise a new one replaces the container's content.
 * Both paths fade and go on the back stack, so Back undoes them.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.settings.SettingsFragment

class SettingsQuickSettingFragment : BaseQuickSettingFragment() {

    /**
     * Built from every CameraMode value, so the icon is never limited to a mode.
     */
    override val supportedModes = CameraMode.values().toList()
    override val iconResId = R.drawable.ic_settings
    val key = "settings"

    /**
     * Holds the instance last created here; showing an existing one also needs the tag lookup to
     * find it in the fragment manager.
     */
    private var settingsFragment: SettingsFragment? = null

    override fun onIconClick() {
        dispatcher.dispatch(QuickSettingAction(key))
        showSettingsFragment()
    }

    private fun showSettingsFragment() {
        // Both the kept reference and a tagged fragment must exist; if either is missing, a fresh
        // fragment is created below.
        if (settingsFragment != null && fragmentManager?.findFragmentByTag("camera_settings_fragment") != null) {
            val f = fragmentManager?.findFragmentByTag("camera_settings_fragment")
            // An instance that is already visible is left alone, so a repeat click adds no back
            // stack entry.
            if (f?.isHidden == true) {
                // The four animators are enter, exit, pop enter and pop exit, so Back fades the
                // same way.
                fragmentManager!!.beginTransaction()
                    .setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
                    .show(f)
                   .addToBackStack("camera_settings_fragment")
                   .commit()
            }
        } else {
            settingsFragment = SettingsFragment()
            fragmentManager!!.beginTransaction()
                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
                .replace(R.id.settings_container, settingsFragment!!, "camera_settings_fragment")
                .addToBackStack("camera_settings_fragment")
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iconView.setOnLongClickListener {
            onIconLongClick()
            // Returning true consumes the long press, so no plain click follows it.
            true
        }
    }

    // A long press is consumed but triggers nothing for this setting.
    private fun onIconLongClick() {}
}
