/*
 * Each test opens the back camera in one video-family mode and inspects that mode's MediaRecorder
 * through RecorderParameterShadow: source, size, frame rate, bit rate and the parameters it was
 * given. It then drives the shutter, pause button and StopRecordingAction through the screen and
 * checks VideoStore's status and StorageStore's saved items. Where the device would write a clip,
 * the test writes bytes at the recorder's output path before stopping, and then checks that those
 * bytes were moved, merged or deleted. The recorders come from the activity's Kodein, tagged by
 * mode.
 */
package com.zensatra.camera.video

import android.media.MediaFormat
import android.media.MediaRecorder
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import android.hardware.camera2.CaptureRequest
import app.libraries.ResourceIds
import com.zensatra.camera.R
import com.zensatra.camera.app.CameraHandlers
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.settings.SettingsFragment
import com.zensatra.camera.storage.LegacyMediaStore
import com.zensatra.camera.views.CameraScreen
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.storage.StorageController
import com.zensatra.camera.storage.StorageData
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.video.mux.AudioRecorder
import com.zensatra.camera.views.PauseVideoFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

/** Records videos on the running camera screen, the device writing each clip's file. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PersistentSurfaceShadow::class, RecorderParameterShadow::class, CameraSessionShadow::class])
class VideoRecordingTest {
    /**
     * Set by open, which every test calls first.
     */
    private lateinit var screen: CameraScreen

    /** Opens the back camera in [mode]; returns the video store. */
    private fun open(mode: CameraMode): VideoStore {
        // Installed before the screen opens, so a saved video gets a MediaStore row that the first
        // test queries by its uri.
        LegacyMediaStore.install()
        screen = CameraScreen().apply { openSession { it.copy(mode = mode) } }
        return screen.get()
    }

    /**
     * Each call looks the recorder up again, so later calls see the recorder after a config
     * change.
     */
    private fun recorder(mode: CameraMode) = screen.activity.kodein.direct.instance<BaseVideoRecorder<MediaRecorderControllerState>>(tag = mode)
    /**
     * recorderHolder must already be armed, which the opened session does; the shadow exposes what
     * was set on its MediaRecorder.
     */
    private fun media(mode: CameraMode) = Shadow.extract<RecorderParameterShadow>(recorder(mode).recorderHolder!!.mediaRecorder)

    /** A shutter tap; the recorder starts on the content handler after its delay. */
    private fun shutter() {
        screen.tapShutter()
        // The recorder's start is posted to the content handler with a delay; idling that looper
        // for 500 ms runs it.
        shadowOf(CameraHandlers.contentHandler.looper).idleFor(Duration.ofMillis(500))
    }

    /** Stops the recording and waits for StorageStore's last item. */
    private fun stopAndSave(): StorageData {
        val storage = screen.get<StorageStore>()
        screen.dispatcher.dispatch(StopRecordingAction)
        screen.waitUntil { storage.state.mediaSavedData.isNotEmpty() }
        // The last item is the video just saved by this stop.
        return storage.state.mediaSavedData.last()
    }

    @Test
    fun shutterRecordsAndStopSavesTheVideo() {
        val store = open(CameraMode.VIDEO)
        val media = media(CameraMode.VIDEO)
        assertEquals(MediaRecorder.VideoSource.SURFACE, media.videoSource)
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, media.audioSource)
        // Default video settings: 1920×1080 at 30 fps and 10 × 1024 × 1024 = 10,485,760 bits per
        // second.
        assertEquals(1920 to 1080, media.videoWidth to media.videoHeight)
        assertEquals(30, media.videoFrameRate)
        assertEquals(10 * 1024 * 1024, media.videoEncodingBitRate)

        shutter()
        assertEquals(VideoState.VideoStatus.RECORDING, store.state.status)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.state)
        // The back sensor sits at 90 degrees and the device is upright.
        assertEquals("90", media.parameters["video-param-rotation-angle-degrees"])

        // Three bytes written at the recorder's output path act as the recorded clip.
        val recorded = File(media.outputPath).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val saved = stopAndSave()
        assertEquals(VideoState.VideoStatus.STOPPED, store.state.status)
        val file = File(saved.path)
        assertTrue(file.name, file.name.matches(Regex("VID_\\d+\\.mp4")))
        // The clip was moved into the saved file, not copied: the source is gone and the bytes
        // match.
        assertFalse(recorded.exists())
        assertEquals(listOf<Byte>(1, 2, 3), file.readBytes().toList())
        assertTrue(saved.uriString.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()))
        screen.activity.contentResolver.query(Uri.parse(saved.uriString), arrayOf(MediaStore.Video.VideoColumns.DATA), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(file.path, it.getString(0))
        }
        // The recorder is armed again with a new file.
        assertTrue(media.outputPath != recorded.path)
    }

    @Test
    fun aNewVideoResolutionRecordsAt30WithTheBitRateOfThatSize() {
        open(CameraMode.VIDEO)
        val sessionStore = screen.get<SessionStore>()
        // Only the VIDEO mode's resolution changes; the recorder is armed again, so the test waits
        // until the new width shows.
        screen.dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.updateCameraSessionConfig {
            copy(videoSessionConfig = videoSessionConfig.updateMode(CameraMode.VIDEO) { it.copy(resolution = android.util.Size(640, 480)) })
        }))
        screen.waitUntil { media(CameraMode.VIDEO).videoWidth == 640 }
        assertEquals(30, media(CameraMode.VIDEO).videoFrameRate)
        // The bit rate now comes from the estimate for 640×480 at 30 fps, not the 10 MiB default.
        assertEquals(VideoHelper.estimateBitrate(android.util.Size(640, 480), 30), media(CameraMode.VIDEO).videoEncodingBitRate)
    }

    @Test
    fun thePauseButtonPausesAndResumesARecording() {
        val store = open(CameraMode.VIDEO)
        val button = pauseButton()
        assertEquals(View.GONE, button.visibility)
        shutter()
        // The pause button appears only once recording runs.
        screen.waitUntil { button.visibility == View.VISIBLE }
        button.performClick()
        assertEquals(VideoState.VideoStatus.PAUSED, store.state.status)
        // Pausing stores a positive start time, and resuming resets it to 0.
        assertTrue(recorder(CameraMode.VIDEO).state.videoPausingStartingTime > 0)
        button.performClick()
        assertEquals(VideoState.VideoStatus.RECORDING, store.state.status)
        assertEquals(0L, recorder(CameraMode.VIDEO).state.videoPausingStartingTime)
    }

    /** The camera screen's pause button, PauseVideoFragment's view. */
    private fun pauseButton(): View = screen.fragment(R.id.pause_video_fragment) { PauseVideoFragment() }
        .requireView().findViewById(ResourceIds.pause_video_button)!!

    @Test
    fun timeLapseRecordsOneFramePerSecondWithoutSound() {
        open(CameraMode.TIME_LAPSE)
        val media = media(CameraMode.TIME_LAPSE)
        assertEquals(30, media.videoFrameRate)
        // Frames are captured at 1 per second and played at 30, a 30× speed-up; the audio source
        // stays 0 instead of CAMCORDER.
        assertEquals("1.0", media.parameters["time-lapse-fps"])
        assertEquals(0, media.audioSource)
    }

    @Test
    fun slowMotionCapturesAt120AndPlaysAt30() {
        // The host camera lists no high-speed sizes for a constrained session, so the recorder is
        // picked from the session's config as SessionCreator does.
        open(CameraMode.PHOTO)
        // Only the mode changes; selectRecorder arms the SLOW_MOTION recorder from that config.
        val config = screen.get<SessionStore>().state.config.copy(mode = CameraMode.SLOW_MOTION)
        screen.get<RecordingController>().selectRecorder(config)
        val media = media(CameraMode.SLOW_MOTION)
        assertEquals(30, media.videoFrameRate)
        // Capture at 120 played at 30 slows motion four times, and sound is still recorded.
        assertEquals("120.0", media.parameters["time-lapse-fps"])
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, media.audioSource)
    }

    @Test
    fun fastMotionSavesTheVideoWithItsSoundMerged() {
        val store = open(CameraMode.FAST_MOTION)
        val media = media(CameraMode.FAST_MOTION)
        assertEquals(30, media.videoFrameRate)
        // Capture at 15 played at 30 doubles the speed, with the output in the app's video
        // directory.
        assertEquals("15.0", media.parameters["time-lapse-fps"])
        assertEquals(StorageController.videoDir.path, File(media.outputPath).parent)
        shutter()

        // The device writes the sped-up video and, apart, the sound.
        val video = File(media.outputPath).apply { writeBytes(byteArrayOf(1, 1)) }
        // The sound file path is read from the recorder's private audioRecorder field.
        val audio = ReflectionHelpers.getField<AudioRecorder>(recorder(CameraMode.FAST_MOTION), "audioRecorder").outputFile
        audio.writeBytes(byteArrayOf(2, 2))
        // The extractor is given one track per file: video samples 10, 11, 12 and audio samples
        // 20, 21.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path),
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080), byteArrayOf(10, 11, 12))
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(audio.path),
            MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2), byteArrayOf(20, 21))

        val saved = stopAndSave()
        // The merged file holds the video track's bytes followed by the audio's.
        assertEquals(listOf<Byte>(10, 11, 12, 20, 21), File(saved.path).readBytes().toList())
        // Both intermediate files are deleted after the merge.
        assertFalse(video.exists() || audio.exists())
        assertTrue(screen.actions.contains(FastMotionProcessStart) && screen.actions.contains(FastMotionProcessed))
        assertFalse(store.state.processing)
    }

    @Test
    fun aRecorderThatFailsToStartReportsAnError() {
        val store = open(CameraMode.VIDEO)
        // refuseStart makes the recorder's start fail; a partial file is created first so its
        // cleanup can be checked.
        val media = media(CameraMode.VIDEO).apply { refuseStart = true }
        val partial = File(media.outputPath).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        shutter()
        screen.waitUntil { screen.actions.any { it is VideoRecordingErrorAction } }
        assertFalse(partial.exists())
        assertEquals(VideoState.VideoStatus.ERROR, store.state.status)
        // ERROR counts as an inactive status.
        assertTrue(store.state.status.isInactive)
    }

    @Test
    fun withTheStabilizationRowOnTheVideoRequestAsksForStabilization() {
        open(CameraMode.VIDEO)
        // Tapping the settings switch turns on the stabilization setting, which rebuilds the
        // preview request.
        screen.fragment(R.id.settings_container) { SettingsFragment() }.requireView()
            .findViewById<CompoundButton>(R.id.videoStabilizationSwitch)!!.performClick()
        // lastRequest is the repeating request sent most recently.
        val request = screen.get<CaptureRequestController>().lastRequest!!
        assertEquals(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON, request[CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE])

        screen.openSession("1") // the front camera lists no stabilization mode, so its request asks for none
        assertEquals(null, screen.get<CaptureRequestController>().lastRequest!![CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE])
    }
}
