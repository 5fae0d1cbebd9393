/*
 * Each test installs the host cameras, opens front camera "1" in photobooth mode and seeds the
 * face detector with faces tied to the low-resolution reader's NV21 frame, so every preview frame
 * the device delivers reports those smiles. Tapping the shutter turns detection on. Advancing the
 * main looper by the delay then shows whether a FaceAction follows. A photo is taken only when the
 * best smile reaches the threshold and holds for the whole delay. The @After step clears the
 * seeded faces, so a later test's frames start with no faces.
 */
package com.zensatra.camera.face_detection

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.camera2.CameraMetadata
import android.view.View
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.zensatra.camera.R
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.views.CameraScreen
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The smile shutter on the running camera screen: the front camera (FULL level) in photobooth mode, the device
 * answering the repeating request with a frame in the low-resolution reader and the still request with a YUV frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSessionShadow::class])
class PhotoboothTest {

    private lateinit var screen: CameraScreen

    @Before
    fun openTheFrontCameraInPhotobooth() {
        // Front camera at FULL level; install returns early if the manager already lists cameras,
        // so a second call keeps the first setup.
        CameraHost.install(frontLevel = CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        // The session config is copied with only its mode changed to PHOTOBOOTH.
        screen = CameraScreen().apply { openPhotoSession("1") { it.copy(mode = CameraMode.PHOTOBOOTH) } }
    }

    @After
    fun clear() = FirebaseVisionFaceDetector.clearFaces()

    /** The faces in the device's preview frames, those of the low-resolution reader. */
    private fun faces(vararg smiles: Float) = FirebaseVisionFaceDetector.setFaces(screen.device.nv21(screen.holder().lqImageReader!!),
        smiles.mapIndexed { i, smile -> FirebaseVisionFace(Rect(0, 0, 20, 20), trackingId = i, smilingProbability = smile) })

    @Test
    fun aSmileAtTheThresholdTakesAPhotoOnceTheDelayHasPassed() {
        faces(0.3f, 0.8f) // the best smile, 80, reaches the default threshold
        val faceStore = screen.get<FaceDetectionStore>()
        val bar = screen.fragment(R.id.photobooth_fragment) { PhotoboothFragment() }.requireView().findViewById<View>(R.id.progressBar)!!
        assertEquals(View.GONE, bar.visibility)
        screen.tapShutter() // the shutter starts the smile shutter
        assertTrue(faceStore.state.enabled)
        assertEquals(View.VISIBLE, bar.visibility) // the smile score shows while detection runs
        // Both faces have reached the store, but the delay has not run yet, so no FaceAction may
        // have been dispatched.
        screen.waitUntil { faceStore.state.faces.size == 2 }
        assertFalse(screen.actions.contains(FaceAction))

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the default delay
        assertTrue(screen.actions.contains(FaceAction))
        assertTrue(faceStore.state.capturing)
        val storage = screen.get<StorageStore>()
        screen.waitUntil { storage.state.mediaSavedData.isNotEmpty() }

        // Exactly one still request reached the device, so the smile fired the shutter once.
        assertEquals(1, screen.stillRequests())
        val file = File(storage.state.mediaSavedData.single().path)
        // The name is IMG_, eight digits, an underscore, six digits and .jpg.
        assertTrue(file.name, file.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size, bounds) }
        // Compared as a set so either orientation of the 640×480 JPEG passes; only the bounds are
        // decoded.
        assertEquals(setOf(640, 480), setOf(bounds.outWidth, bounds.outHeight))
        // The test waits for the capturing flag to clear, so it ends with the capture finished.
        screen.waitUntil { !faceStore.state.capturing }
    }

    @Test
    fun belowTheThresholdOrWithASmileThatFadesBeforeTheDelayNoPhotoIsTaken() {
        // 0.79 is just under the 0.8 that the first test reaches; five seconds, well past the
        // delay, must still take no photo.
        faces(0.79f)
        val faceStore = screen.get<FaceDetectionStore>()
        screen.tapShutter()
        screen.waitUntil { faceStore.state.faces.isNotEmpty() }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        // The smile rises above the threshold and then drops to 0.5 before the one-second delay
        // ends, which must cancel the pending shot.
        faces(0.9f)
        screen.waitUntil { faceStore.state.faces.single().smilingProbability == 0.9f }
        faces(0.5f)
        screen.waitUntil { faceStore.state.faces.single().smilingProbability == 0.5f }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        var turns = 0
        // The counter makes waitUntil return only after its condition has been checked 21 times,
        // giving queued work turns to run before the assertions.
        screen.waitUntil { ++turns > 20 }

        assertFalse(screen.actions.contains(FaceAction))
        assertEquals(0, screen.stillRequests())
        assertTrue(screen.get<StorageStore>().state.mediaSavedData.isEmpty())
    }
}
