package com.zensatra.camera.settings

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.zensatra.camera.R
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.SessionConfigAdjuster
import com.zensatra.camera.storage.SdCardController
import com.zensatra.camera.storage.StorageController
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.video.VideoStore
import com.zensatra.camera.views.ControlsHost
import com.zensatra.camera.views.quick_settings.SettingsQuickSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private fun host() = ControlsHost.start {
        bind<SessionStore>() with singleton { SessionStore(instance()) }
        bind<UiSettingsStore>() with singleton { UiSettingsStore(instance()) }
        bind<VideoStore>() with singleton { VideoStore(instance()) }
        bind<RotationStore>() with singleton { RotationStore(instance()) }
        bind<CaptureParamsStore>() with singleton { CaptureParamsStore(instance()) }
        bind<StorageStore>() with singleton { StorageStore(instance()) }
        bind<SdCardController>() with singleton { SdCardController(instance()) }
        bind<StorageController>() with singleton { StorageController(instance()) }
        bind<SessionConfigAdjuster>() with singleton { SessionConfigAdjuster() }
    }.also { it.subscribe(it.get<UiSettingsStore>()) }

    @Test
    fun settingsQuickSettingOpensTheScreenAndBackClosesIt() {
        val host = host()
        val quickSetting = host.show(SettingsQuickSettingFragment())
        quickSetting.requireView().findViewById<View>(R.id.quickSettingIcon)!!.performClick()
        ShadowLooper.idleMainLooper()

        val shown = host.supportFragmentManager.findFragmentById(R.id.settings_container)
        assertTrue(shown is SettingsFragment && shown.isVisible)
        assertTrue(host.findViewById<View>(R.id.gridValue) != null)

        host.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull(host.supportFragmentManager.findFragmentById(R.id.settings_container))
    }

    @Test
    fun changingRowsUpdatesTheStoreAndIsReadBackAfterRestart() {
        val host = host()
        val screen = host.show(SettingsFragment()).requireView()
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
        assertFalse(screen.findViewById<CompoundButton>(R.id.soundsSwitch)!!.isChecked)
        assertEquals("Volume", screen.findViewById<TextView>(R.id.gesturePhotoValue)!!.text.toString())

        // a new store (as after a restart) reads the saved values
        val prefs = host.getSharedPreferences("camera_settings", Context.MODE_PRIVATE)
        assertEquals("ON_3_9", prefs.getString("GridKey", null))
        val reread = ControlsHost.start {
            bind<UiSettingsStore>() with singleton { UiSettingsStore(instance()) }
        }.get<UiSettingsStore>().state.config
        assertEquals(GridMode.ON_3_9, reread.gridMode)
        assertFalse(reread.soundsEnabled)
    }

    @Test
    fun gridRowWrapsAroundToOff() {
        val host = host()
        val grid = host.show(SettingsFragment()).requireView().findViewById<TextView>(R.id.gridValue)!!
        repeat(3) { grid.performClick() }
        assertEquals(GridMode.OFF, host.get<UiSettingsStore>().state.config.gridMode)
        assertEquals("Off", grid.text.toString())
    }
}
