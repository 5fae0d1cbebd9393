package com.zensatra.camera.face_detection

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraMetadataNative
import android.media.Image
import app.camera.frame.TotalCaptureInfo
import app.camera.frame2.ImageFrame
import app.logging.core.Logger
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.storage.LegacyMediaStore
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.views.CameraScreen
import com.zensatra.camera.views.EmptyAppAction
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * The smile shutter on the running camera screen: the front camera (FULL level) in photobooth mode, the device
 * streaming preview frames into the low-resolution reader and answering still requests with YUV frames.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoboothTest {

    private lateinit var screen: CameraScreen
    private lateinit var holder: SessionHolder
    private val stillRequests = AtomicInteger()
    private var answered = 0
    private var time = 1_000_000L
    private val device = object : Logger.Sink {
        override fun log(priority: Int, tag: String, message: String) {
            if (message.startsWith("Taking images")) stillRequests.incrementAndGet()
        }
    }

    @Before
    fun openTheFrontCameraInPhotobooth() {
        CameraHost.install(frontLevel = CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        LegacyMediaStore.install()
        screen = CameraScreen()
        val sessionStore = screen.get<SessionStore>()
        screen.dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(cameraId = "1", mode = CameraMode.PHOTOBOOTH)))
        screen.openSession("1")
        val sessions = screen.get<CameraSessionController>()
        screen.waitUntil { sessions.state.sessionHolder != null }
        holder = sessions.state.sessionHolder!!
        Logger.plant(device)
    }

    @After
    fun unplug() {
        Logger.sinks.remove(device)
        FirebaseVisionFaceDetector.clearFaces()
    }

    private fun faces(vararg smiles: Float) = FirebaseVisionFaceDetector.setFaces(PREVIEW.nv21(),
        smiles.mapIndexed { i, smile -> FirebaseVisionFace(Rect(0, 0, 20, 20), trackingId = i, smilingProbability = smile) })

    /** The device at work until [condition] holds: a preview frame each turn, a still frame for each still request. */
    private fun runDevice(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            holder.yuvResults!!.onCameraImage(ImageFrame.fromImage(PREVIEW.image(time++)))
            if (answered < stillRequests.get()) {
                answered++
                val timestamp = time++
                holder.captureResults!!.onCameraImage(ImageFrame.fromImage(STILL.image(timestamp)))
                val result = TotalCaptureResult(CameraMetadataNative(), 0)
                ReflectionHelpers.getField<CameraMetadataNative>(result, "mResults").apply {
                    set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
                    set(CaptureResult.SENSOR_SENSITIVITY, 200)
                    set(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST, 100)
                }
                holder.captureResults!!.addCaptureData(TotalCaptureInfo(result))
            }
            screen.idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aSmileAtTheThresholdTakesAPhotoOnceTheDelayHasPassed() {
        faces(0.3f, 0.8f) // the best smile, 80, reaches the default threshold
        val faceStore = screen.get<FaceDetectionStore>()
        screen.dispatcher.dispatch(EmptyAppAction()) // the shutter starts the smile shutter
        assertTrue(faceStore.state.enabled)
        runDevice { faceStore.state.faces.size == 2 }
        assertFalse(screen.actions.contains(FaceAction))

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the default delay
        assertTrue(screen.actions.contains(FaceAction))
        assertTrue(faceStore.state.capturing)
        val storage = screen.get<StorageStore>()
        runDevice { storage.state.mediaSavedData.isNotEmpty() }

        assertEquals(1, stillRequests.get())
        val file = File(storage.state.mediaSavedData.single().path)
        assertTrue(file.name, file.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size, bounds) }
        assertEquals(setOf(STILL.w, STILL.h), setOf(bounds.outWidth, bounds.outHeight))
        runDevice { !faceStore.state.capturing }
    }

    @Test
    fun belowTheThresholdOrWithASmileThatFadesBeforeTheDelayNoPhotoIsTaken() {
        faces(0.79f)
        val faceStore = screen.get<FaceDetectionStore>()
        screen.dispatcher.dispatch(EmptyAppAction())
        runDevice { faceStore.state.faces.isNotEmpty() }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        faces(0.9f)
        runDevice { faceStore.state.faces.single().smilingProbability == 0.9f }
        faces(0.5f)
        runDevice { faceStore.state.faces.single().smilingProbability == 0.5f }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        var turns = 0
        runDevice { ++turns > 20 }

        assertFalse(screen.actions.contains(FaceAction))
        assertEquals(0, stillRequests.get())
        assertTrue(screen.get<StorageStore>().state.mediaSavedData.isEmpty())
    }

    /** A frame as the device hands it over: YUV_420_888 over NV21 memory (the Y plane, then VU interleaved). */
    private class Frame(val w: Int, val h: Int, private val shade: Int) {
        private fun yBytes() = ByteArray(w * h) { (it % w * shade).toByte() }
        private fun vuBytes() = ByteArray(w * h / 2) { (if (it % 2 == 0) 200 else 60).toByte() }

        /** The bytes of the frame as an NV21 image. */
        fun nv21() = yBytes() + vuBytes()

        fun image(timestamp: Long): Image = object : Image() {
            private val yPlane: ByteBuffer = ByteBuffer.allocateDirect(w * h).put(yBytes()).apply { rewind() }
            private val vuPlane: ByteBuffer = ByteBuffer.allocateDirect(w * h / 2).put(vuBytes()).apply { rewind() }
            private fun plane(buffer: ByteBuffer, pixelStride: Int) = object : Plane() {
                override fun getRowStride() = w
                override fun getPixelStride() = pixelStride
                override fun getBuffer() = buffer
            }
            private val planes = arrayOf<Plane>(plane(yPlane, 1), plane(vuPlane.duplicate().apply { position(1) }.slice(), 2), plane(vuPlane, 2))
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = timestamp
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = planes
            override fun close() {}
        }
    }

    private companion object {
        val PREVIEW = Frame(64, 48, 3)
        val STILL = Frame(640, 480, 1)
    }
}
