package com.zensatra.camera.settings

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.zensatra.camera.R
import com.zensatra.camera.views.CameraScreen
import com.zensatra.camera.views.quick_settings.SettingsQuickSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private fun host() = CameraScreen()

    private fun CameraScreen.screen() = fragment(R.id.settings_container) { SettingsFragment() }.requireView()

    @Test
    fun settingsQuickSettingOpensTheScreenAndBackClosesIt() {
        val host = host()
        val quickSetting = host.fragment(R.id.settingsQuickSetting) { SettingsQuickSettingFragment() }
        quickSetting.requireView().findViewById<View>(R.id.quickSettingIcon)!!.performClick()
        ShadowLooper.idleMainLooper()

        val shown = host.activity.supportFragmentManager.findFragmentById(R.id.settings_container)
        assertTrue(shown is SettingsFragment && shown.isVisible)
        assertTrue(host.activity.findViewById<View>(R.id.gridValue) != null)

        host.activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(shown!!.isVisible)
    }

    @Test
    fun changingRowsUpdatesTheStoreAndIsReadBackAfterRestart() {
        val host = host()
        val screen = host.screen()
        val store = host.get<UiSettingsStore>()
        val grid = screen.findViewById<TextView>(R.id.gridValue)!!
        assertEquals("Off", grid.text.toString())

        grid.performClick()
        screen.findViewById<CompoundButton>(R.id.soundsSwitch)!!.performClick()
        screen.findViewById<TextView>(R.id.gesturePhotoValue)!!.performClick()

        assertEquals(GridMode.ON_3_9, store.state.config.gridMode)
        assertFalse(store.state.config.soundsEnabled)
        assertEquals(GestureMode.VOLUME, store.state.config.photoGesture)
        assertEquals("3x3", grid.text.toString())
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.grid_view)!!.visibility)
        assertFalse(screen.findViewById<CompoundButton>(R.id.soundsSwitch)!!.isChecked)
        assertEquals("Volume", screen.findViewById<TextView>(R.id.gesturePhotoValue)!!.text.toString())

        // a new store (as after a restart) reads the saved values
        val prefs = host.activity.getSharedPreferences("camera_settings", Context.MODE_PRIVATE)
        assertEquals("ON_3_9", prefs.getString("GridKey", null))
        val reread = CameraScreen().get<UiSettingsStore>().state.config
        assertEquals(GridMode.ON_3_9, reread.gridMode)
        assertFalse(reread.soundsEnabled)
    }

    @Test
    fun gridRowWrapsAroundToOff() {
        val host = host()
        val grid = host.screen().findViewById<TextView>(R.id.gridValue)!!
        repeat(3) { grid.performClick() }
        assertEquals(GridMode.OFF, host.get<UiSettingsStore>().state.config.gridMode)
        assertEquals("Off", grid.text.toString())
    }
}
