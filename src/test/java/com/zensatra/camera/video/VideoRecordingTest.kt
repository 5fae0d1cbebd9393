package com.zensatra.camera.video

import org.junit.Ignore
import com.zensatra.camera.storage.LegacyMediaStore
import android.app.Activity
import android.content.Context
import android.media.MediaFormat
import android.media.MediaRecorder
import android.provider.MediaStore
import android.util.Size
import app.ads.LocationTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.zensatra.camera.analytics.Analytics
import com.zensatra.camera.analytics.FluxTestGraph
import com.zensatra.camera.analytics.SettingKeyAction
import com.zensatra.camera.app.CameraHandlers
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.persistence.PersistenceController
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.session.SessionCreatedAction
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.VideoSessionConfig
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.storage.MediaSavedAction
import com.zensatra.camera.storage.MediaStoreHelper
import com.zensatra.camera.storage.StorageController
import com.zensatra.camera.video.mux.MediaMerger
import com.zensatra.camera.views.EmptyAppAction
import java.io.File
import java.time.Duration
import mini.MiniGen
import mini.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PersistentSurfaceShadow::class])
class VideoRecordingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val graph = FluxTestGraph(context) { g ->
        import(com.zensatra.camera.app.AppModule.createModule())
        bind<SessionStore>() with singleton { SessionStore(g) }
        bind<UiSettingsStore>() with singleton { UiSettingsStore(g) }
        bind<CaptureParamsStore>() with singleton { CaptureParamsStore(g) }
        bind<CameraSessionController>() with singleton { CameraSessionController(g) }
        bind<FirebaseAnalytics>() with instance(FirebaseAnalytics.getInstance(context))
        bind<SettingKeyAction>() with singleton { Analytics(g) }
        bind<PermissionsHelper>() with singleton { PermissionsHelper(activity, g.dispatcher, instance()) }
        bind<LocationTracker>() with singleton { LocationTracker(this@VideoRecordingTest.context, instance()) }
        bind<MediaStoreHelper>() with singleton { MediaStoreHelper() }
        bind<StorageController>() with singleton { StorageController(g) }
        bind<RecordingController>() with singleton { RecordingController(g.dispatcher, g) }
        bind<BaseVideoRecorder<MediaRecorderControllerState>>(tag = CameraMode.VIDEO) with singleton { VideoRecordingController(g) }
        bind<BaseVideoRecorder<MediaRecorderControllerState>>(tag = CameraMode.TIME_LAPSE) with singleton { TimeLapseRecorder(g) }
        bind<BaseVideoRecorder<MediaRecorderControllerState>>(tag = CameraMode.SLOW_MOTION) with singleton { SlowMotionRecorder(g) }
        bind<BaseVideoRecorder<MediaRecorderControllerState>>(tag = CameraMode.FAST_MOTION) with singleton { FastMotionRecorder(g) }
    }
    private val kodein = graph.provideKodein().direct

    private fun config(mode: CameraMode, size: Size = Size(1280, 720), fps: Int = 30, mic: Boolean = true) = SessionConfig(
        mode = mode,
        cameraSessionConfigMap = mapOf("0" to CameraSessionConfig(
            videoSessionConfig = VideoSessionConfig().updateMode(mode) { it.copy(resolution = size, recordingFrameRate = fps, micEnabled = mic) }
        ))
    )

    private fun recorder(mode: CameraMode) = kodein.instance<BaseVideoRecorder<MediaRecorderControllerState>>(tag = mode)
    private fun shadowRecorder(mode: CameraMode): ShadowMediaRecorder = shadowOf(recorder(mode).recorderHolder!!.mediaRecorder)

    /** A video session opened in [mode], with VideoStore subscribed and the recorder prepared. */
    private fun openVideoSession(mode: CameraMode, mic: Boolean = true): VideoStore {
        kodein.instance<PersistenceController>().save(Keys.CameraModeKey(), mode)
        val sessionStore = kodein.instance<SessionStore>()
        val videoStore = VideoStore(graph)
        MiniGen.subscribe(graph.dispatcher, listOf(sessionStore, videoStore))
        graph.dispatcher.dispatch(SessionCreatedAction(null, mode, Task.success()))
        kodein.instance<RecordingController>().selectRecorder(config(mode, mic = mic))
        return videoStore
    }

    /** Runs the recorder's delayed start on the content handler. */
    private fun runContentHandler() = shadowOf(CameraHandlers.contentHandler.looper).idleFor(Duration.ofMillis(500))

    @Ignore("the save step needs the rest of the camera graph (PreviewRenderer, ...) in this test's hand-built graph; to move onto the app graph")
    @Test
    fun shutterRecordsAndStopSavesTheVideo() {
        LegacyMediaStore.install()
        val store = openVideoSession(CameraMode.VIDEO)
        val media = shadowRecorder(CameraMode.VIDEO)
        assertEquals(MediaRecorder.VideoSource.SURFACE, media.videoSource)
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, media.audioSource)
        assertEquals(1280, media.videoWidth)
        assertEquals(720, media.videoHeight)
        assertEquals(30, media.videoFrameRate)

        graph.dispatcher.dispatch(EmptyAppAction())
        runContentHandler()
        assertEquals(VideoState.VideoStatus.RECORDING, store.state.status)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.state)

        // the device writes the clip to the file the recorder names
        val recorded = File(media.outputPath).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        graph.dispatcher.dispatch(StopRecordingAction)
        assertEquals(VideoState.VideoStatus.STOPPED, store.state.status)

        val saved = waitFor { graph.actions.filterIsInstance<MediaSavedAction>().firstOrNull() }
        assertTrue(saved.task.exceptionOrNull()?.stackTraceToString(), saved.task.isSuccess)
        val file = File(saved.mediaData!!.path)
        assertTrue(file.name.startsWith("VID_") && file.name.endsWith(".mp4"))
        assertFalse(recorded.exists())
        assertEquals(listOf<Byte>(1, 2, 3), file.readBytes().toList())
        val insert = shadowOf(context.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.uri)
        // the recorder is armed again with a new file
        assertTrue(media.outputPath != recorded.path)
    }

    @Test
    fun pauseAndResumeToggleARecording() {
        val store = openVideoSession(CameraMode.VIDEO)
        graph.dispatcher.dispatch(EmptyAppAction())
        runContentHandler()
        graph.dispatcher.dispatch(StartRecordingAction)
        assertEquals(VideoState.VideoStatus.PAUSED, store.state.status)
        assertTrue(recorder(CameraMode.VIDEO).state.videoPausingStartingTime > 0)
        graph.dispatcher.dispatch(StartRecordingAction)
        assertEquals(VideoState.VideoStatus.RECORDING, store.state.status)
        assertEquals(0L, recorder(CameraMode.VIDEO).state.videoPausingStartingTime)
    }

    @Test
    fun eachModeUsesItsOwnRecorder() {
        openVideoSession(CameraMode.TIME_LAPSE)
        shadowRecorder(CameraMode.TIME_LAPSE).let {
            assertEquals(30, it.videoFrameRate)
            // time-lapse records no sound
            assertEquals(0, it.audioSource)
        }
        kodein.instance<RecordingController>().selectRecorder(config(CameraMode.SLOW_MOTION, fps = 120))
        assertEquals(30, shadowRecorder(CameraMode.SLOW_MOTION).videoFrameRate)
        kodein.instance<RecordingController>().selectRecorder(config(CameraMode.FAST_MOTION))
        shadowRecorder(CameraMode.FAST_MOTION).let {
            assertEquals(30, it.videoFrameRate)
            assertTrue(it.outputPath.endsWith(".mp4"))
            assertEquals(StorageController.videoDir.path, File(it.outputPath).parent)
        }
    }

    @Test
    fun fastMotionSoundIsMergedIntoTheVideo() {
        val dir = context.cacheDir
        val video = File(dir, ".video1.mp4").apply { writeBytes(byteArrayOf(1, 1)) }
        val audio = File(dir, ".audio1.m4a").apply { writeBytes(byteArrayOf(2, 2)) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path),
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720), byteArrayOf(10, 11, 12))
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(audio.path),
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2), byteArrayOf(20, 21))

        val merged = MediaMerger().mergeVideoAndAudio(video, audio)
        assertEquals(File(dir, "video1_merged.mp4"), merged)
        assertEquals(listOf<Byte>(10, 11, 12, 20, 21), merged.readBytes().toList())
        assertFalse(video.exists() || audio.exists())
    }

    @Test
    fun aRecorderThatFailsToStartReportsAnError() {
        val store = openVideoSession(CameraMode.VIDEO)
        // without a recorder holder, start fails
        recorder(CameraMode.VIDEO).recorderHolder = null
        graph.dispatcher.dispatch(EmptyAppAction())
        runContentHandler()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(graph.actions.any { it is VideoRecordingErrorAction })
        assertEquals(VideoState.VideoStatus.ERROR, store.state.status)
        assertTrue(store.state.status.isInactive)
    }

    private fun <T> waitFor(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
