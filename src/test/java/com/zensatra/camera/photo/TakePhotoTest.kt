package com.zensatra.camera.photo

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraMetadataNative
import android.location.Location
import android.location.LocationManager
import android.media.Image
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import app.camera.frame.TotalCaptureInfo
import app.camera.frame2.ImageFrame
import com.zensatra.camera.app.CameraActivity
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateGeolocationAction
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.views.EmptyAppAction
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import mini.Dispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DKodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Takes photos through the camera screen's own stores and controllers, with the host handing in the frames. */
@RunWith(RobolectricTestRunner::class)
class TakePhotoTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var graph: DKodein
    private lateinit var dispatcher: Dispatcher
    private lateinit var holder: SessionHolder

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun openTheBackCamera() {
        CameraHost.install(app)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        graph = activity.kodein.direct
        dispatcher = graph.instance()
        val sessionStore = graph.instance<SessionStore>()
        // What the preview view reports once its texture is available.
        dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(
            cameraId = "0", previewTextureSize = Size(1080, 1440), previewMaxImages = 35)))
        dispatcher.dispatch(OpenCameraAction("0"))
        val sessions = graph.instance<CameraSessionController>()
        waitUntil { sessionStore.state.openSessionTask.isSuccess && sessions.state.sessionHolder != null }
        holder = sessions.state.sessionHolder!!
    }

    /** The device's part: one JPEG frame of [width]x[height] in the capture reader, and its capture result. */
    private fun deliverJpegFrame(width: Int, height: Int, timestamp: Long) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        holder.captureResults!!.onCameraImage(ImageFrame.fromImage(JpegImage(width, height, timestamp, jpeg)))
        val metadata = CameraMetadataNative()
        metadata.set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
        metadata.set(CaptureResult.SENSOR_SENSITIVITY, 200)
        holder.captureResults!!.addCaptureData(TotalCaptureInfo(TotalCaptureResult(metadata, 0)))
    }

    @Test
    fun aShutterTapSavesARotatedJpegWithExifIntoMediaStoreAndTheStorageStore() {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4; longitude = -3.7; time = 1 })
        dispatcher.dispatch(UpdateGeolocationAction(true))
        val storageStore = graph.instance<StorageStore>()
        val photoStore = graph.instance<PhotoStore>()

        dispatcher.dispatch(EmptyAppAction())
        assertEquals(PictureType.NORMAL, photoStore.state.pictureType)
        deliverJpegFrame(640, 480, 1_000L)
        waitUntil { storageStore.state.mediaSavedData.isNotEmpty() }

        val saved = storageStore.state.mediaSavedData.last()
        val file = File(saved.path)
        assertTrue(file.name, file.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        // The back camera's sensor sits at 90 degrees, so the saved picture is upright: 480x640.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        assertEquals(480 to 640, bounds.outWidth to bounds.outHeight)
        val exif = ExifInterface(file.path)
        assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME))
        assertEquals("200", exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY))
        assertEquals(40.4, exif.latLong!![0], 1e-4)
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals(file.path, insert.contentValues.getAsString(MediaStore.Images.ImageColumns.DATA))
        assertEquals(40.4, insert.contentValues.getAsDouble(MediaStore.Images.ImageColumns.LATITUDE), 1e-4)
        waitUntil { !photoStore.state.capturing }
    }

    /** A JPEG image as the camera's JPEG reader hands it over: one plane holding the file bytes. */
    private class JpegImage(private val w: Int, private val h: Int, private val ts: Long, bytes: ByteArray) : Image() {
        private val plane = object : Plane() {
            val buffer: ByteBuffer = ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer() = buffer
        }
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = ts
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = arrayOf<Plane>(plane)
        override fun close() {}
    }
}
