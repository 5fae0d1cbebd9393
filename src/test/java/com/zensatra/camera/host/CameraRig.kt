package com.zensatra.camera.host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.os.Looper
import android.util.Size
import app.camera.frame.ImageMatcher
import app.camera.frame.TotalCaptureInfo
import app.camera.frame2.ImageFrame
import app.logging.core.Logger
import com.zensatra.camera.app.App
import com.zensatra.camera.app.AppStoreModule
import com.zensatra.camera.app.CameraModule
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.launch.AppStartedAction
import com.zensatra.camera.launch.LaunchIntentParser
import com.zensatra.camera.launch.LaunchPlan
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionConfig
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

    /** Colour of the n-th frame (from 1) the device hands in, e.g. to tell the frames of a bracket apart. */
    var frameColor: (Int) -> Int = { 0xff3366cc.toInt() }

    /** How many still requests the capture reader has waited on so far. */
    val stillRequests: Int get() = device.requests.get()

    /** [launchIntent]: the intent the camera screen was started with (e.g. another app's capture request). */
    fun open(cameraId: String = "0", launchIntent: Intent? = null): CameraRig {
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
        // As CameraActivity.handleLaunchIntent: the plan the launch intent asks for.
        if (launchIntent != null) dispatcher.dispatch(LaunchPlan(true,
            LaunchIntentParser.parseSessionRequest(launchIntent), LaunchIntentParser.parseSessionOverride(launchIntent)))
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
                onStillRequest?.invoke(delivered)
                    ?: deliverJpegFrame(frameSize.width, frameSize.height, delivered * 1_000_000L, frameColor(delivered))
            }
            if (::holder.isInitialized) everyTurn?.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** What the device does for the n-th still request (from 1) instead of handing one JPEG frame. */
    var onStillRequest: ((Int) -> Unit)? = null

    /** What the device does on every turn of [waitUntil] besides, e.g. streaming preview frames. */
    var everyTurn: (() -> Unit)? = null

    /** Dispatches a session config change as the settings screens do, and waits for the session it re-creates. */
    fun reconfigure(update: (SessionConfig) -> SessionConfig): CameraRig {
        val sessionStore = graph.instance<SessionStore>()
        val sessions = graph.instance<CameraSessionController>()
        val old = holder
        dispatcher.dispatch(UpdateSessionConfigAction(update(sessionStore.state.config)))
        waitUntil { sessionStore.state.openSessionTask.isSuccess && sessions.state.sessionHolder.let { it != null && it !== old } }
        holder = sessions.state.sessionHolder!!
        return this
    }

    /** The device's part for a RAW target: one RAW_SENSOR frame (16-bit samples) in the DNG reader, and its capture result. */
    fun deliverRawFrame(width: Int, height: Int, timestamp: Long) {
        val raw = ByteBuffer.allocateDirect(width * height * 2).apply { while (hasRemaining()) put((position() % 251).toByte()); rewind() }
        holder.dngResults!!.onCameraImage(ImageFrame.fromImage(
            FrameImage(ImageFormat.RAW_SENSOR, width, height, timestamp, arrayOf(FrameImage.plane(raw, width * 2, 2)))))
        holder.dngResults!!.addCaptureData(TotalCaptureInfo(captureResult(timestamp)))
    }

    /**
     * The device's part for a YUV reader ([matcher]: the capture or the low-resolution one): one YUV_420_888 frame
     * over NV21 memory, its luma [shade] everywhere, and its capture result.
     */
    fun deliverYuvFrame(matcher: ImageMatcher<*>, width: Int, height: Int, timestamp: Long, shade: Int) {
        val y = ByteBuffer.allocateDirect(width * height).apply { while (hasRemaining()) put(shade.toByte()); rewind() }
        val vu = ByteBuffer.allocateDirect(width * height / 2).apply { while (hasRemaining()) put(128.toByte()); rewind() }
        val u = vu.duplicate().apply { position(1) }.slice()
        matcher.onCameraImage(ImageFrame.fromImage(FrameImage(ImageFormat.YUV_420_888, width, height, timestamp,
            arrayOf(FrameImage.plane(y, width, 1), FrameImage.plane(u, width, 2), FrameImage.plane(vu, width, 2)))))
        matcher.addCaptureData(TotalCaptureInfo(captureResult(timestamp)))
    }

    private fun captureResult(timestamp: Long, vararg more: Pair<CaptureResult.Key<*>, Any>) = CameraHost.captureResult(
        mapOf(CaptureResult.SENSOR_TIMESTAMP to timestamp, CaptureResult.SENSOR_SENSITIVITY to 200, *more))

    /** An image as a camera reader hands it over, of any format, with the given planes. */
    private class FrameImage(private val fmt: Int, private val w: Int, private val h: Int, private val ts: Long,
                             private val planes: Array<Plane>) : Image() {
        override fun getFormat() = fmt
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = ts
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = planes
        override fun close() {}

        companion object {
            fun plane(buffer: ByteBuffer, rowStride: Int, pixelStride: Int): Plane = object : Plane() {
                override fun getRowStride() = rowStride
                override fun getPixelStride() = pixelStride
                override fun getBuffer() = buffer
            }
        }
    }

    /** The device's part: one JPEG frame of [width]x[height] in the capture reader, and its capture result. */
    fun deliverJpegFrame(width: Int, height: Int, timestamp: Long, color: Int = 0xff3366cc.toInt()) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        holder.captureResults!!.onCameraImage(ImageFrame.fromImage(JpegImage(width, height, timestamp, jpeg)))
        holder.captureResults!!.addCaptureData(TotalCaptureInfo(
            captureResult(timestamp, CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST to 100)))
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
