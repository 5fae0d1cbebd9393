/*
 * Exercises the settings screen inside the running camera screen. It covers opening and closing
 * the screen from its quick setting, and how each row's click changes the store behind it, the
 * row's label, the camera_settings preferences, and the values a fresh CameraScreen reads back. A
 * second CameraScreen in the same test acts as a restart, because it builds new stores over the
 * same preferences. Tests that touch session or capture settings open a session first, and they
 * wait for it to reopen when a change needs a new one.
 */
package com.zensatra.camera.settings

import android.content.Context
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.util.Size
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.processing.algorithm.DroAlgorithm
import com.zensatra.camera.R
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.photo.hdr.HdrAction
import com.zensatra.camera.photo.hdr.HdrMode
import com.zensatra.camera.photo.hdr.HdrStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.views.CameraScreen
import com.zensatra.camera.views.quick_settings.SettingsQuickSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSessionShadow::class])
class SettingsScreenTest {

    private fun host() = CameraScreen()

    /**
     * Attaches a SettingsFragment in this screen's settings container and returns its view, so
     * rows can be clicked without going through the quick setting.
     */
    private fun CameraScreen.screen() = fragment(R.id.settings_container) { SettingsFragment() }.requireView()

    @Test
    fun settingsQuickSettingOpensTheScreenAndBackClosesIt() {
        val host = host()
        val quickSetting = host.fragment(R.id.settingsQuickSetting) { SettingsQuickSettingFragment() }
        quickSetting.requireView().findViewById<View>(R.id.quickSettingIcon)!!.performClick()
        // Runs the fragment transaction posted by the click before the fragment manager is
        // queried.
        ShadowLooper.idleMainLooper()

        val shown = host.activity.supportFragmentManager.findFragmentById(R.id.settings_container)
        assertTrue(shown is SettingsFragment && shown.isVisible)
        assertTrue(host.activity.findViewById<View>(R.id.gridValue) != null)
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.storageLocationRow)!!.visibility) // no SD card

        // The instance found above is checked again after back, so the assertion holds whether
        // back hides the fragment or removes it.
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
        // The grid row reads Off before any click.
        assertEquals("Off", grid.text.toString())

        // Each click moves its row one step: grid Off to 3x3, sounds on to off, and photo gesture
        // to Volume. The store, the labels and the grid overlay all follow at once, with no
        // waiting.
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
        // The grid is saved under GridKey as the enum constant's name.
        assertEquals("ON_3_9", prefs.getString("GridKey", null))
        // A new CameraScreen builds a new UiSettingsStore over the same preferences file, so its
        // state can only come from what was saved.
        val reread = CameraScreen().get<UiSettingsStore>().state.config
        assertEquals(GridMode.ON_3_9, reread.gridMode)
        assertFalse(reread.soundsEnabled)
    }

    @Test
    fun gridRowWrapsAroundToOff() {
        val host = host()
        val grid = host.screen().findViewById<TextView>(R.id.gridValue)!!
        // From Off, one click gives ON_3_9 (as the test above shows) and three clicks return to
        // Off. The grid row therefore cycles through three values and wraps around.
        repeat(3) { grid.performClick() }
        assertEquals(GridMode.OFF, host.get<UiSettingsStore>().state.config.gridMode)
        assertEquals("Off", grid.text.toString())
    }

    @Test
    fun sessionCaptureAndStorageRowsFollowTheirStoresAndAreReadBackAfterRestart() {
        val host = host().apply { openSession() }
        val screen = host.screen()
        // One click must turn each of these switches on, as check below asserts, so each starts
        // off.
        listOf(R.id.selfieIndicatorSwitch, R.id.dngSwitch, R.id.keepOriginalHdrSwitch, R.id.videoStabilizationSwitch, R.id.locationSwitch)
            .forEach { screen.findViewById<CompoundButton>(it)!!.performClick() }
        screen.findViewById<TextView>(R.id.gestureVideoValue)!!.performClick()
        val session = host.get<SessionStore>()
        host.waitUntil { session.state.openSessionTask.isSuccess && session.state.isSessionOpened } // RAW+JPEG makes a new session

        // Runs the same assertions on any CameraScreen, so one list covers both the live screen
        // and the restarted one. It reads from four separate stores.
        fun check(graph: CameraScreen) {
            val ui = graph.get<UiSettingsStore>().state.config
            assertTrue(ui.selfieIndicator)
            assertEquals(GestureMode.VOLUME, ui.videoGesture)
            assertTrue(graph.get<SessionStore>().state.config.dngEnabled)
            val capture = graph.get<CaptureParamsStore>().state.commonCaptureSettings
            assertTrue(capture.saveHdrOriginal && capture.videoStabilization)
            assertTrue(graph.get<StorageStore>().state.saveLocation)
        }
        check(host)
        assertEquals("Volume", screen.findViewById<TextView>(R.id.gestureVideoValue)!!.text.toString())
        val locations = shadowOf(host.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Turning location on registers a listener for GPS updates on the location service.
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty())

        val prefs = host.activity.getSharedPreferences("camera_settings", Context.MODE_PRIVATE).all
        // Values are compared through toString, so a flag saved either as a Boolean or as the
        // string "true" passes.
        assertEquals(listOf("true", "true", "true"), listOf("DngEnabledKey", "KeepHdrKey", "LocationKey").map { prefs[it]?.toString() })

        // after a restart the stores read the saved values back (the capture settings once a camera opens)
        val restarted = CameraScreen().apply { openSession() }
        check(restarted)
        val rows = restarted.screen()
        // The restarted screen's rows show every read-back value as checked.
        listOf(R.id.selfieIndicatorSwitch, R.id.dngSwitch, R.id.keepOriginalHdrSwitch, R.id.videoStabilizationSwitch, R.id.locationSwitch)
            .forEach { assertTrue(rows.findViewById<CompoundButton>(it)!!.isChecked) }
    }

    @Test
    fun photoSizeRowSetsTheSizeOfTheNextCaptureAndIsReadBack() {
        val host = host().apply { openSession() }
        val row = host.screen().findViewById<TextView>(R.id.backResolutionValue)!!
        val session = host.get<SessionStore>()
        val before = session.state.config.cameraSessionConfigMap["0"]!!.captureSize
        // The label is the aspect-ratio string filled with the megapixel count: 4000 x 3000 is 12
        // million pixels, shown with the 4:3 string.
        assertEquals(host.activity.getString(R.string.settings_ratio_4_3, 12f), row.text.toString()) // 4000x3000

        // A click picks the next entry of CameraHost.sizes, wrapping from the last entry to the
        // first through the modulo, and the session reopens with it.
        row.performClick()
        host.waitUntil { session.state.openSessionTask.isSuccess && session.state.isSessionOpened }
        val size = session.state.config.cameraSessionConfigMap["0"]!!.captureSize
        assertEquals(CameraHost.sizes[(CameraHost.sizes.indexOf(before) + 1) % CameraHost.sizes.size], size)
        // The session's capture ImageReader is rebuilt at the new size.
        val reader = host.get<CameraSessionController>().state.sessionHolder!!.captureImageReader!!
        assertEquals(size, Size(reader.width, reader.height))
        // The new label is computed the same way, width times height divided by one million, with
        // the 16:9 string.
        assertEquals(host.activity.getString(R.string.settings_ratio_16_9, size.width * size.height / 1e6f), row.text.toString())

        assertEquals(size, CameraScreen().get<SessionStore>().state.config.cameraSessionConfigMap["0"]!!.captureSize)
    }

    @Test
    fun droTonemappingRowIsSavedAndTheHdrMergeAfterARestartUsesIt() {
        val host = host()
        val row = host.screen().findViewById<TextView>(R.id.droTonemapingValue)!!
        // The row shows the enum name. Gain-gamma is shown before any click, and one click moves
        // the row to NONE.
        assertEquals("DROALGORITHM_GAINGAMMA", row.text.toString())
        row.performClick()
        assertEquals(DroAlgorithm.DROALGORITHM_NONE, host.get<HdrStore>().state.droTonemappingAlgorithm)
        assertEquals("DROALGORITHM_NONE", row.text.toString())
        val prefs = host.activity.getSharedPreferences("camera_settings", Context.MODE_PRIVATE)
        assertEquals("DROALGORITHM_NONE", prefs.getString("DroAlgorithKey", null))

        // After a restart the HDR merge uses it: a dark scene (the -2, 0, +2 EV bracket of one gray) is not lifted,
        // while the same shot with the default (gain-gamma) is.
        val restarted = CameraScreen().apply { openPhotoSession() }
        assertEquals(DroAlgorithm.DROALGORITHM_NONE, restarted.get<HdrStore>().state.droTonemappingAlgorithm)
        val params = restarted.get<CaptureParamsStore>()
        // HDR mode is set through a capture-request update, so the next shutter tap takes an HDR
        // bracket.
        restarted.dispatcher.dispatch(UpdateCaptureRequestAction(true,
            photoConfig = params.state.config.photoParamsConfig.copy(hdrMode = HdrMode.HDR)))
        val levels = listOf(0x18, 0x30, 0x60)
        // The fake device shades each still by its number: (it - 1) % 3 maps 1, 2 and 3 to the
        // three levels and 4 back to the first. Each three-shot bracket therefore gets the same
        // three shades.
        restarted.device.shade = { levels[(it - 1) % 3] }
        val storage = restarted.get<StorageStore>()
        val photos = restarted.get<PhotoStore>()
        // Shoots once and waits until a new item is saved and the photo store is neither capturing
        // nor processing. It then returns the low byte of the centre pixel, which for a gray image
        // is its level.
        fun shootCentre(): Int {
            val count = storage.state.mediaSavedData.size
            restarted.tapShutter()
            restarted.waitUntil { storage.state.mediaSavedData.size > count && !photos.state.processing && !photos.state.capturing }
            val bitmap = BitmapFactory.decodeFile(storage.state.mediaSavedData.last().path)
            return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) and 0xff
        }
        val plain = shootCentre()
        restarted.dispatcher.dispatch(HdrAction(droAlgorithm = DroAlgorithm.DROALGORITHM_GAINGAMMA))
        val lifted = shootCentre()
        // Two HDR shots of three stills each make six still requests, so both merges used full
        // brackets.
        assertEquals(6, restarted.stillRequests())
        // The gain-gamma merge must lift the centre more than 16 levels above the NONE merge. The
        // message shows both values if this fails.
        assertTrue("$plain -> $lifted", lifted > plain + 16)
    }
}
