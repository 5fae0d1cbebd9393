package com.zensatra.camera.scenes

import android.hardware.camera2.CameraMetadata
import android.os.Looper
import android.util.Size
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.host.bytes
import com.zensatra.camera.host.nv21Frame
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.views.CameraScreen
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.memory.MemoryPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSessionShadow::class])
class SceneDetectionTest {
    /**
     * 1 shl 16 is 65536.
     */
    private val pool = MemoryPool(intArrayOf(1 shl 16))

    private fun frame(seed: Int) = nv21Frame(pool, seed)

    /**
     * Detection runs on Dispatchers.Default while this thread keeps idling the main looper, so any
     * work posted to the main thread can still run before the result is awaited.
     */
    private fun scene(image: YuvNv21Image): SceneMode? = runBlocking {
        val result = async(Dispatchers.Default) { FirebaseSceneLabeler(onDevice = false).detectScene(image) }
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        result.await()
    }

    /**
     * The labels live on the labeler class rather than on one instance, so they are cleared to
     * keep tests apart.
     */
    @After
    fun clear() = FirebaseVisionImageLabeler.clearLabels()

    @Test
    fun theMostConfidentLabelNamingASceneIsTheScene() {
        val dinner = frame(3)
        FirebaseVisionImageLabeler.setLabels(dinner.bytes(), listOf(
            FirebaseVisionImageLabel("Table", 0.95f),
            FirebaseVisionImageLabel("Plants", 0.6f),
            FirebaseVisionImageLabel("food", 0.8f)
        ))
        // Table, at 0.95, names no scene. Of the labels that do, food at 0.8 beats Plants at 0.6.
        assertEquals(SceneMode.FOOD, scene(dinner))

        // A frame built from the same seed has the same bytes, so a second frame(5) matches these
        // labels.
        FirebaseVisionImageLabeler.setLabels(frame(5).bytes(), listOf(FirebaseVisionImageLabel("Table", 0.9f)))
        // The only label is Table, which names no scene, so the result is null.
        assertNull(scene(frame(5)))
    }

    @Test
    fun aSceneInTheLowResolutionFramesBecomesTheScreensScene() {
        CameraHost.install(frontLevel = CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        val screen = CameraScreen().apply {
            // Opens front camera "1" with live photos turned on.
            openSession("1") { it.updateCameraSessionConfig { copy(photoSessionConfig = photoSessionConfig.withLivePhotosEnabled(true)) } }
        }
        // The device's frames in the low-resolution reader.
        FirebaseVisionImageLabeler.setLabels(screen.device.nv21(screen.holder().lqImageReader!!), listOf(FirebaseVisionImageLabel("food", 0.8f)))
        val store = screen.get<SceneDetectionStore>()
        screen.waitUntil { store.state.lastScene == SceneMode.FOOD }

        // A new session (another photo size): the scenes now come from its low-resolution frames.
        val first = screen.holder()
        // Changing the capture size in the session config makes the controller build a new
        // session.
        screen.dispatcher.dispatch(UpdateSessionConfigAction(screen.get<SessionStore>().state.config.updateCameraSessionConfig {
            copy(captureSize = Size(640, 480)) }))
        // Waits for a holder that differs from the first by identity, and for the store to report
        // the session open.
        screen.waitUntil { screen.get<CameraSessionController>().state.sessionHolder.let { it != null && it !== first } && screen.get<SessionStore>().state.isSessionOpened }
        // Keys the new label to the frames of the new reader.
        FirebaseVisionImageLabeler.setLabels(screen.device.nv21(screen.holder().lqImageReader!!), listOf(FirebaseVisionImageLabel("plants", 0.8f)))
        screen.waitUntil { store.state.lastScene == SceneMode.PLANTS }
    }
}
