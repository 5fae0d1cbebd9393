package com.zensatra.camera.scenes

import android.content.Context
import android.os.Looper
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler
import com.zensatra.camera.analytics.FluxTestGraph
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.host.bytes
import com.zensatra.camera.host.nv21Frame
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.memory.MemoryPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import mini.MiniGen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneDetectionTest {
    private val pool = MemoryPool(intArrayOf(1 shl 16))

    private fun frame(seed: Int) = nv21Frame(pool, seed)

    private fun scene(image: YuvNv21Image): SceneMode? = runBlocking {
        val result = async(Dispatchers.Default) { FirebaseSceneLabeler(onDevice = false).detectScene(image) }
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        result.await()
    }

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
        assertEquals(SceneMode.FOOD, scene(dinner))

        FirebaseVisionImageLabeler.setLabels(frame(5).bytes(), listOf(FirebaseVisionImageLabel("Table", 0.9f)))
        assertNull(scene(frame(5)))
    }

    @Test
    fun sceneChangedActionUpdatesTheStore() {
        val context: Context = RuntimeEnvironment.getApplication()
        val graph = FluxTestGraph(context) { g ->
            bind<SessionStore>() with singleton { SessionStore(g) }
            bind<CameraSessionController>() with singleton { CameraSessionController(g) }
            bind<SceneDetectionController>() with singleton { SceneDetectionController(g) }
        }
        val store = SceneDetectionStore(graph)
        MiniGen.subscribe(graph.dispatcher, store)

        graph.dispatcher.dispatch(SceneChangedAction(SceneMode.LANDSCAPE))
        assertEquals(SceneMode.LANDSCAPE, store.state.lastScene)
        graph.dispatcher.dispatch(SceneChangedAction(null))
        assertNull(store.state.lastScene)
    }
}
