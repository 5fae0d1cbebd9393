/*
 * Checks that AnalyticsStore turns dispatched actions into Firebase Analytics events and screens,
 * and that toAnalyticsBundle converts map values to strings. subscribedStore builds a
 * FluxTestGraph holding the session store, the Firebase instance, the Analytics binding and the
 * activity tagged "ActivityTag". It then subscribes a new AnalyticsStore to that graph's
 * dispatcher through MiniGen. Each test reads the last logged event back from the same Firebase
 * instance.
 */
package com.zensatra.camera.analytics

import android.app.Activity
import android.content.Context
import android.util.Size
import app.camera.media.MediaLocation
import app.context.key.FrontalKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.storage.MediaSavedAction
import com.zensatra.camera.storage.StorageData
import com.zensatra.camera.video.VideoRecordingErrorAction
import java.io.File
import mini.MiniGen
import mini.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val firebase = FirebaseAnalytics.getInstance(context)
    /**
     * Only built, not created; it just has to exist for the tagged binding.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    private fun subscribedStore(): FluxTestGraph {
        // The extra block receives the graph itself, so the singletons can be built on it.
        val graph = FluxTestGraph(context) { g ->
            bind<SessionStore>() with singleton { SessionStore(g) }
            bind<FirebaseAnalytics>() with instance(firebase)
            bind<SettingKeyAction>() with singleton { Analytics(g) }
            bind<Activity>(tag = "ActivityTag") with instance(activity)
        }
        MiniGen.subscribe(graph.dispatcher, AnalyticsStore(graph))
        return graph
    }

    @Test
    fun analyticsActionsAndScreensReachFirebase() {
        val graph = subscribedStore()
        graph.dispatcher.dispatch(VideoRecordingErrorAction(RuntimeException("no space")))
        // Only the latest event is inspected, so earlier events on the shared Firebase instance
        // don't matter.
        val (name, bundle) = firebase.events.last()
        assertEquals("camera_error", name)
        assertEquals("video_record_failed", bundle.getString("kind"))

        graph.dispatcher.dispatch(ScreenLayoutEvent("settings"))
        assertEquals("settings", firebase.currentScreen)
    }

    @Test
    fun savedVideoIsReportedWithTheKeysStampedOnIt() {
        val graph = subscribedStore()
        val video = MediaLocation(File("VID_1.mp4"), 1280, 720, 1L, 1000L)
        // Each key stamped on the video must reach the event as a string: 60 becomes "60fps", the
        // mode becomes snake case, the size becomes WxH, and the booleans become "on" and "front".
        video[FpsKey] = "60"
        video[CaptureModeKey] = CameraMode.SLOW_MOTION
        video[ResolutionKey] = Size(1280, 720)
        video[MicrophoneKey] = true
        video[FrontalKey] = true
        graph.dispatcher.dispatch(MediaSavedAction(1L, video.toMediaItem(), com.zensatra.camera.storage.CaptureMode.VIDEO, Task.success()))

        val (name, bundle) = firebase.events.last()
        assertEquals("video", name)
        assertEquals("60fps", bundle.getString("fps"))
        assertEquals("slow_motion", bundle.getString("videoMode"))
        assertEquals("1280x720", bundle.getString("resolution"))
        assertEquals("on", bundle.getString("microphone"))
        assertEquals("front", bundle.getString("camera"))
    }

    @Test
    fun nullValuesAreDroppedAndReportedToCrashlytics() {
        // Enum values become lower snake case and sizes become WxH, for example Size(4, 3) gives
        // "4x3"; the null entry is left out.
        val bundle = mapOf("mode" to CameraMode.TIME_LAPSE, "size" to Size(4, 3), "missing" to null).toAnalyticsBundle()
        assertEquals("time_lapse", bundle.getString("mode"))
        assertEquals("4x3", bundle.getString("size"))
        assertFalse(bundle.containsKey("missing"))
        // The dropped null is also reported to Crashlytics as a NullAnalyticsValueException that
        // names the key.
        val reported = FirebaseCrashlytics.getInstance().exceptions.last()
        assertTrue(reported is NullAnalyticsValueException)
        assertEquals("missing is null on the analytics bundle", reported.message)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unsupportedValueTypesThrow() {
        // A value type the converter doesn't handle, such as File, throws IllegalArgumentException
        // instead of being dropped.
        mapOf("file" to File("x")).toAnalyticsBundle()
    }
}
