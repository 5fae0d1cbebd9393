package com.zensatra.camera.photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.camera2.CaptureResult
import android.location.Location
import android.location.LocationManager
import android.media.Image
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import app.camera.frame.TotalCaptureInfo
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraMetadataNative
import org.robolectric.util.ReflectionHelpers
import app.camera.frame2.ImageFrame
import app.logging.core.Logger
import com.zensatra.camera.app.App
import com.zensatra.camera.app.AppStoreModule
import com.zensatra.camera.app.CameraModule
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.launch.AppStartedAction
import java.util.concurrent.atomic.AtomicInteger
import mini.MiniGen
import mini.Store
import org.junit.After
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateGeolocationAction
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.storage.LegacyMediaStore
import com.zensatra.camera.storage.StorageStore
import android.net.Uri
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

    @Before
    fun openTheBackCamera() {
        val app = RuntimeEnvironment.getApplication() as App
        CameraHost.install(app)
        LegacyMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        // The camera screen's graph and wiring, as CameraActivity.onCreate builds them.
        lateinit var kodein: Kodein
        val provider = object : KodeinProvider {
            override fun provideKodein() = kodein
        }
        kodein = Kodein {
            bind<KodeinProvider>() with instance(provider)
            bind<Activity>(tag = "ActivityTag") with instance(Robolectric.buildActivity(Activity::class.java).setup().get())
            extend(app.kodein)
            import(CameraModule.module())
            import(AppStoreModule.create())
        }
        graph = kodein.direct
        dispatcher = graph.instance()
        val stores = graph.instance<Set<Store<*>>>()
        MiniGen.subscribe(dispatcher, stores.toList())
        stores.forEach { it.initialize() }
        Logger.plant(device)
        dispatcher.dispatch(ConfigAction())
        dispatcher.dispatch(AppStartedAction)
        val sessionStore = graph.instance<SessionStore>()
        // What the preview view reports once its texture is available.
        dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(
            cameraId = "0", previewTextureSize = Size(1080, 1440), previewMaxImages = 35)))
        dispatcher.dispatch(OpenCameraAction("0"))
        val sessions = graph.instance<CameraSessionController>()
        waitUntil { sessionStore.state.openSessionTask.isSuccess && sessions.state.sessionHolder != null }
        holder = sessions.state.sessionHolder!!
    }

    @After
    fun unplugTheDevice() {
        Logger.sinks.remove(device)
    }

    /** The device: answers each still request the capture reader waits on with one frame. */
    private val device = object : Logger.Sink {
        val requests = AtomicInteger()
        override fun log(priority: Int, tag: String, message: String) {
            if (message.startsWith("Taking images")) requests.incrementAndGet()
        }
    }
    private var delivered = 0

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            if (::holder.isInitialized && delivered < device.requests.get()) {
                delivered++
                deliverJpegFrame(640, 480, delivered * 1_000_000L)
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The device's part: one JPEG frame of [width]x[height] in the capture reader, and its capture result. */
    private fun deliverJpegFrame(width: Int, height: Int, timestamp: Long) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        holder.captureResults!!.onCameraImage(ImageFrame.fromImage(JpegImage(width, height, timestamp, jpeg)))
        // TotalCaptureResult moves its metadata into a new native object, so the values go in after that.
        val result = TotalCaptureResult(CameraMetadataNative().apply { set(CaptureResult.SENSOR_TIMESTAMP, timestamp) }, 0)
        ReflectionHelpers.getField<CameraMetadataNative>(result, "mResults").apply {
            set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
            set(CaptureResult.SENSOR_SENSITIVITY, 200)
            set(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST, 100)
        }
        holder.captureResults!!.addCaptureData(TotalCaptureInfo(result))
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
        waitUntil { storageStore.state.mediaSavedData.isNotEmpty() }

        val saved = storageStore.state.mediaSavedData.last()
        val file = File(saved.path)
        assertTrue(file.name, file.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        // The back camera's sensor sits at 90 degrees, so the saved picture is upright: 480x640.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size, bounds) }
        assertEquals(480 to 640, bounds.outWidth to bounds.outHeight)
        val exif = ExifInterface(file.path)
        assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME))
        assertEquals("200", exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY))
        assertEquals(40.4, exif.latLong!![0], 1e-4)
        app.contentResolver.query(Uri.parse(saved.uriString), arrayOf(MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.LATITUDE), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(file.path, it.getString(0))
            assertEquals(40.4, it.getDouble(1), 1e-4)
        }
        assertTrue(saved.uriString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        waitUntil { !photoStore.state.capturing }
    }

    /** A JPEG image as the camera's JPEG reader hands it over: one plane holding the file bytes. */
    private class JpegImage(private val w: Int, private val h: Int, private val ts: Long, bytes: ByteArray) : Image() {
        private val plane = object : Plane() {
            private val data: ByteBuffer = ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer() = data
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
