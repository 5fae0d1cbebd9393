package com.zensatra.camera.storage

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CaptureResult
import android.location.Location
import android.location.LocationManager
import android.media.Image
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.exifinterface.media.ExifInterface
import app.camera.frame.TotalCaptureInfo
import app.camera.frame2.ImageFrame
import app.logging.core.Logger
import com.zensatra.camera.R
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.settings.SettingsFragment
import com.zensatra.camera.views.CameraScreen
import com.zensatra.camera.views.ShutterButton
import com.zensatra.camera.views.ShutterButtonFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The names and the position of photos taken with shutter taps on the running camera screen. */
@RunWith(RobolectricTestRunner::class)
class SavedPhotoNamesAndLocationTest {

    private val stillRequests = AtomicInteger()
    private val device = object : Logger.Sink {
        override fun log(priority: Int, tag: String, message: String) {
            if (message.startsWith("Taking images")) stillRequests.incrementAndGet()
        }
    }.also { Logger.plant(it) }

    @After
    fun unplug() {
        Logger.sinks.remove(device)
    }

    /** A shutter tap, the device answering the still request with one JPEG frame; returns the saved file. */
    private fun CameraScreen.shoot(): File {
        val storage = get<StorageStore>()
        val (saved, asked) = storage.state.mediaSavedData.size to stillRequests.get()
        val shutter = fragment(R.id.shutter_button_fragment) { ShutterButtonFragment() }.requireView().findViewById<ShutterButton>(R.id.shutter_button)!!
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 10f, 10f, 0)) }
        waitUntil { stillRequests.get() > asked }
        val timestamp = stillRequests.get() * 1_000_000L // sensor time in ns
        val reader = get<CameraSessionController>().state.sessionHolder!!.captureResults!!
        reader.onCameraImage(ImageFrame.fromImage(JpegImage(timestamp)))
        reader.addCaptureData(TotalCaptureInfo(CameraHost.captureResult(mapOf<CaptureResult.Key<*>, Any>(CaptureResult.SENSOR_TIMESTAMP to timestamp,
            CaptureResult.SENSOR_SENSITIVITY to 200, CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST to 100))))
        val photos = get<PhotoStore>()
        waitUntil { storage.state.mediaSavedData.size > saved && !photos.state.capturing && !photos.state.processing }
        return File(storage.state.mediaSavedData.last().path)
    }

    @Test
    fun twoPhotosAreNamedWithTodaysDate() {
        LegacyMediaStore.install()
        val screen = CameraScreen().apply { openSession() }
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

        List(2) { screen.shoot().name }.forEach { assertTrue(it, it.matches(Regex("IMG_${today}_\\d{6}\\.jpg"))) }
    }

    @Test
    fun saveLocationAsksForThePermissionAndAfterARestartThePhotoCarriesThePosition() {
        val app = RuntimeEnvironment.getApplication()
        LegacyMediaStore.install()
        val screen = CameraScreen()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4; longitude = -3.7 })

        screen.fragment(R.id.settings_container) { SettingsFragment() }.requireView().findViewById<CompoundButton>(R.id.locationSwitch)!!.performClick()
        val request = shadowOf(screen.activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screen.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))

        val restarted = CameraScreen().apply { openSession() }
        val position = ExifInterface(restarted.shoot().path).latLong!!
        assertEquals(40.4, position[0], 1e-4)
        assertEquals(-3.7, position[1], 1e-4)
    }

    /** A 640x480 JPEG as the camera's JPEG reader hands it over: one plane holding the file bytes. */
    private class JpegImage(private val ts: Long) : Image() {
        private val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        private val plane = object : Plane() {
            private val data: ByteBuffer = ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer() = data
        }
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = 640
        override fun getHeight() = 480
        override fun getTimestamp() = ts
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = arrayOf<Plane>(plane)
        override fun close() {}
    }
}
