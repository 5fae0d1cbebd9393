/*
 * Takes photos with shutter taps on a fresh photo session and checks how the saved files are named
 * and whether their EXIF carries a position. shoot counts the saved items, taps, and waits until a
 * new item exists and the photo store is idle, so its caller gets a finished file. The location
 * test turns the setting on from the settings screen and answers the permission request. It then
 * opens a new screen, whose photo must carry the last known GPS fix.
 */
package com.zensatra.camera.storage

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.CompoundButton
import androidx.exifinterface.media.ExifInterface
import com.zensatra.camera.R
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.settings.SettingsFragment
import com.zensatra.camera.views.CameraScreen
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The names and the position of photos taken with shutter taps on the running camera screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSessionShadow::class])
class SavedPhotoNamesAndLocationTest {

    private fun open() = CameraScreen().apply { openPhotoSession() }

    /** A shutter tap, the device answering the still request; returns the saved file. */
    private fun CameraScreen.shoot(): File {
        val storage = get<StorageStore>()
        val photos = get<PhotoStore>()
        val saved = storage.state.mediaSavedData.size
        tapShutter()
        waitUntil { storage.state.mediaSavedData.size > saved && !photos.state.capturing && !photos.state.processing }
        return File(storage.state.mediaSavedData.last().path)
    }

    @Test
    fun twoPhotosAreNamedWithTodaysDate() {
        val screen = open()
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

        // A name is IMG_, the date, an underscore and six time digits. Both photos must carry
        // today's date.
        List(2) { screen.shoot().name }.forEach { assertTrue(it, it.matches(Regex("IMG_${today}_\\d{6}\\.jpg"))) }
    }

    @Test
    fun saveLocationAsksForThePermissionAndAfterARestartThePhotoCarriesThePosition() {
        val app = RuntimeEnvironment.getApplication()
        val screen = CameraScreen()
        // The permission is denied first, so turning location on has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4; longitude = -3.7 })

        screen.fragment(R.id.settings_container) { SettingsFragment() }.requireView().findViewById<CompoundButton>(R.id.locationSwitch)!!.performClick()
        val request = shadowOf(screen.activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A grant-results array of zeros means PERMISSION_GRANTED for every requested permission.
        screen.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))

        // open builds a new screen, so the saved location setting is read back before this shot.
        // The position is compared within 1e-4 degrees.
        val position = ExifInterface(open().shoot().path).latLong!!
        assertEquals(40.4, position[0], 1e-4)
        assertEquals(-3.7, position[1], 1e-4)
    }
}
