package com.zensatra.camera.host

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraMetadataNative
import android.media.Image
import android.os.Looper
import android.util.Size
import app.camera.frame.TotalCaptureInfo
import app.camera.frame2.ImageFrame
import app.logging.core.Logger
import com.zensatra.camera.app.App
import com.zensatra.camera.app.AppStoreModule
import com.zensatra.camera.app.CameraModule
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.launch.AppStartedAction
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.storage.LegacyMediaStore
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger
import mini.Dispatcher
import mini.MiniGen
import mini.Store
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The camera screen's graph and wiring as CameraActivity.onCreate builds them, on the host's camera, with the
 * device answering each still request the capture reader waits on with one JPEG frame.
 */
class CameraRig {
    val app = RuntimeEnvironment.getApplication() as App
    lateinit var graph: DKodein
    lateinit var dispatcher: Dispatcher
    lateinit var holder: SessionHolder

    /** Size of the frames the device hands in. */
    var frameSize = Size(640, 480)

    fun open(cameraId: String = "0"): CameraRig {
        CameraHost.install(app)
        LegacyMediaStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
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
            cameraId = cameraId, previewTextureSize = Size(1080, 1440), previewMaxImages = 35)))
        dispatcher.dispatch(OpenCameraAction(cameraId))
        val sessions = graph.instance<CameraSessionController>()
        waitUntil { sessionStore.state.openSessionTask.isSuccess && sessions.state.sessionHolder != null }
        holder = sessions.state.sessionHolder!!
        return this
    }

    fun unplug() {
        Logger.sinks.remove(device)
    }

    private val device = object : Logger.Sink {
        val requests = AtomicInteger()
        override fun log(priority: Int, tag: String, message: String) {
            if (message.startsWith("Taking images")) requests.incrementAndGet()
        }
    }
    private var delivered = 0

    /** Idles the main looper until [condition] holds, the device answering still requests meanwhile. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            if (::holder.isInitialized && delivered < device.requests.get()) {
                delivered++
                deliverJpegFrame(frameSize.width, frameSize.height, delivered * 1_000_000L)
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The device's part: one JPEG frame of [width]x[height] in the capture reader, and its capture result. */
    fun deliverJpegFrame(width: Int, height: Int, timestamp: Long) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        holder.captureResults!!.onCameraImage(ImageFrame.fromImage(JpegImage(width, height, timestamp, jpeg)))
        // TotalCaptureResult moves its metadata into a new native object, so the values go in after that.
        val result = TotalCaptureResult(CameraMetadataNative(), 0)
        ReflectionHelpers.getField<CameraMetadataNative>(result, "mResults").apply {
            set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
            set(CaptureResult.SENSOR_SENSITIVITY, 200)
            set(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST, 100)
        }
        holder.captureResults!!.addCaptureData(TotalCaptureInfo(result))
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
