/*
 * Tests the video modes' quick settings end to end. Settings that change the session config reopen
 * the session, so click waits for that before anything is read. The recorder's actual settings are
 * read from the RecorderParameterShadow attached to the MediaRecorder. That MediaRecorder belongs
 * to the BaseVideoRecorder that Kodein binds under the camera mode as tag, so each mode's recorder
 * is checked separately. The torch changes only the capture request, so it uses a plain click and
 * reads the controller's last request.
 */
package com.zensatra.camera.views.quick_settings

import org.robolectric.Shadows.shadowOf
import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.util.Size
import android.widget.ImageView
import app.camera.FlashMode2
import com.zensatra.camera.R
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.video.BaseVideoRecorder
import com.zensatra.camera.video.MediaRecorderControllerState
import com.zensatra.camera.video.PersistentSurfaceShadow
import com.zensatra.camera.video.RecorderParameterShadow
import com.zensatra.camera.video.VideoHelper
import com.zensatra.camera.views.CameraScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** The video modes' quick settings on the running camera screen; the device's recorder reports what it was set to. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PersistentSurfaceShadow::class, RecorderParameterShadow::class])
class VideoQuickSettingsTest {

    /** The icon an image view shows, by the resource it came from (the icons are image files). */
    private fun ImageView.color() = shadowOf(drawable).createdFromResId
    /**
     * Returns the resource id unchanged, so both sides of each icon assertion are drawable
     * resource ids.
     */
    private fun CameraScreen.color(res: Int) = res
    /**
     * Finds the quickSettingIcon inside the fragment at id, created by create if needed.
     */
    private fun CameraScreen.icon(id: Int, create: () -> BaseQuickSettingFragment) =
        fragment(id, create).requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!

    /** The recorder of [mode] as the last session prepared it. */
    private fun CameraScreen.media(mode: CameraMode) = Shadow.extract<RecorderParameterShadow>(
        activity.kodein.direct.instance<BaseVideoRecorder<MediaRecorderControllerState>>(tag = mode).recorderHolder!!.mediaRecorder)

    /**
     * Reads the video part of the current session config, which holds per-mode mic, resolution and
     * frame rates.
     */
    private fun CameraScreen.video() = get<SessionStore>().state.config.cameraSessionConfig.videoSessionConfig

    /** Clicks [icon] and waits for the session the new config starts. */
    private fun CameraScreen.click(icon: ImageView) {
        icon.performClick()
        val store = get<SessionStore>()
        // Waits for the open task to succeed and the session to be open, so a failed reopen does
        // not end the wait.
        waitUntil { store.state.openSessionTask.isSuccess && store.state.isSessionOpened }
    }

    @Test
    fun videoTorchTogglesAndTheRequestFollows() {
        val screen = CameraScreen().apply { openSession(); switchMode(CameraMode.VIDEO) }
        val store = screen.get<CaptureParamsStore>()
        val icon = screen.icon(R.id.videoFlashSettingFragment) { VideoFlashQuickSettingFragment() }
        icon.performClick()
        // One click sets TORCH in the store, and the next capture request carries FLASH_MODE
        // TORCH.
        assertEquals(FlashMode2.TORCH, store.state.config.videoParamsConfig.flashMode)
        assertEquals(FlashMode2.TORCH.value, screen.get<CaptureRequestController>().lastRequest!!.get(CaptureRequest.FLASH_MODE))
        assertEquals(screen.color(R.drawable.ic_torch_on), icon.color())
        icon.performClick()
        // A second click puts OFF in the request and the icon shows the torch-off drawable.
        assertEquals(FlashMode2.OFF.value, screen.get<CaptureRequestController>().lastRequest!!.get(CaptureRequest.FLASH_MODE))
        assertEquals(screen.color(R.drawable.ic_torch_off), icon.color())
    }

    @Test
    fun microphoneTogglesPerModeAndTheRecorderFollows() {
        val screen = CameraScreen().apply { openSession(); switchMode(CameraMode.VIDEO) }
        val icon = screen.icon(R.id.microphoneSettingFragment) { MicrophoneQuickSettingFragment() }
        screen.click(icon)
        // The mic flag is per mode: turning it off in VIDEO leaves FAST_MOTION on.
        assertFalse(screen.video().isMicEnabled(CameraMode.VIDEO))
        assertTrue(screen.video().isMicEnabled(CameraMode.FAST_MOTION))
        // With the mic off, VIDEO's recorder reports audio source 0; after the second click it
        // reports CAMCORDER.
        assertEquals(0, screen.media(CameraMode.VIDEO).audioSource)
        assertEquals(screen.color(R.drawable.ic_mic_off), icon.color())
        // A new screen reads the same flag, so the choice is saved.
        assertFalse(CameraScreen().video().isMicEnabled(CameraMode.VIDEO))

        screen.click(icon)
        assertEquals(android.media.MediaRecorder.AudioSource.CAMCORDER, screen.media(CameraMode.VIDEO).audioSource)
    }

    @Test
    fun videoFpsCyclesThe60TheSizeOffersAndTheRecorderRecordsAndPlaysAtIt() {
        // Installs a back camera with high-speed support, so 1920x1080 offers 60 fps.
        CameraHost.install(backHighSpeed = true)
        val screen = CameraScreen().apply { openSession(); switchMode(CameraMode.VIDEO) }
        assertEquals(Size(1920, 1080), screen.video().getResolution(CameraMode.VIDEO))
        val icon = screen.icon(R.id.fpsSettingFragment) { VideoFpsQuickSettingFragment() }

        screen.click(icon)
        assertEquals(60, screen.video().getRecordingFrameRate(CameraMode.VIDEO))
        val media = screen.media(CameraMode.VIDEO)
        assertEquals(60, media.videoFrameRate)
        // The capture rate in "time-lapse-fps" equals the 60 fps recording rate, so playback runs
        // at normal speed.
        assertEquals("60.0", media.parameters["time-lapse-fps"])
        // The bitrate must match VideoHelper.estimateBitrate for 1920x1080 at 60 fps, so it
        // follows the frame rate.
        assertEquals(VideoHelper.estimateBitrate(Size(1920, 1080), 60), media.videoEncodingBitRate)
        // The auto-exposure target range is pinned to exactly 60..60.
        assertEquals(Range(60, 60), screen.get<CaptureRequestController>().lastRequest!!.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
        assertEquals(screen.color(R.drawable.ic_fps_60), icon.color())

        screen.click(icon)
        // The second click goes back to 30, so the cycle alternates between 30 and 60.
        assertEquals(30, screen.media(CameraMode.VIDEO).videoFrameRate)
        assertEquals(screen.color(R.drawable.ic_fps_30), icon.color())
    }

    @Test
    fun timeLapseRateCyclesAndTheRecorderCapturesAtIt() {
        val screen = CameraScreen().apply { openSession(); switchMode(CameraMode.TIME_LAPSE) }
        val icon = screen.icon(R.id.timeLapseSettingFragment) { TimeLapseFrameRateQuickSettingFragment() }
        screen.click(icon)
        assertEquals(3, screen.video().getRecordingFrameRate(CameraMode.TIME_LAPSE))
        // The recorder captures at 3 frames per second but records at 30, so each second of video
        // covers 30 / 3 = 10 seconds of capture.
        assertEquals("3.0", screen.media(CameraMode.TIME_LAPSE).parameters["time-lapse-fps"])
        assertEquals(30, screen.media(CameraMode.TIME_LAPSE).videoFrameRate)
        assertEquals(screen.color(R.drawable.ic_time_lapse_3_frame), icon.color())
        // A new screen reads 3, so the time-lapse rate is saved.
        assertEquals(3, CameraScreen().video().getRecordingFrameRate(CameraMode.TIME_LAPSE))

        // From 3 the cycle goes 5, 10, then wraps to 1, giving a capture rate of "1.0".
        repeat(3) { screen.click(icon) } // 5, 10, then back to 1
        assertEquals("1.0", screen.media(CameraMode.TIME_LAPSE).parameters["time-lapse-fps"])
    }

    @Test
    fun fastMotionFactorCyclesAndTheRecorderCapturesSlowerByIt() {
        val screen = CameraScreen().apply { openSession(); switchMode(CameraMode.FAST_MOTION) }
        val icon = screen.icon(R.id.fastMotionFactorSettingFragment) { FastMotionFactorQuickSettingFragment() }
        screen.click(icon)
        assertEquals(3, screen.video().fastMotionFactor)
        // A factor of 3 gives a capture rate of 10, which is 30 / 3.
        assertEquals("10.0", screen.media(CameraMode.FAST_MOTION).parameters["time-lapse-fps"])
        assertEquals(screen.color(R.drawable.ic_fast_motion_factor_3), icon.color())
        screen.click(icon)
        // The next click gives a capture rate of 15.0.
        assertEquals("15.0", screen.media(CameraMode.FAST_MOTION).parameters["time-lapse-fps"])
    }

    @Test
    fun slowMotionFpsCyclesTheHighSpeedRatesOfTheSize() {
        // Robolectric opens no constrained high-speed session, so only the store and the recorder the
        // session creator prepares from the config are checked.
        CameraHost.install(backHighSpeed = true)
        val screen = CameraScreen().apply { openSession() }
        val store = screen.get<SessionStore>()
        // Slow motion needs the installed high-speed support; otherwise the mode switch below
        // would not apply.
        assertTrue(store.state.cameraProperties.isSlowMotionSupported)
        val icon = screen.icon(R.id.slowMotionFpsSettingFragment) { SlowMotionFpsQuickSettingFragment() }
        // A single dispatch switches to SLOW_MOTION and sets that mode's resolution to 1280x720,
        // since the offered high-speed rates depend on the size.
        screen.dispatcher.dispatch(UpdateSessionConfigAction(store.state.config.copy(mode = CameraMode.SLOW_MOTION)
            .updateCameraSessionConfig { copy(videoSessionConfig = videoSessionConfig.updateMode(CameraMode.SLOW_MOTION) { it.copy(resolution = Size(1280, 720)) }) }))
        // Waits only until the open task stops loading, so an open that finishes without success
        // still ends the wait.
        screen.waitUntil { !store.state.openSessionTask.isLoading }
        // At 1280x720 the slow-motion rate starts at 120.
        assertEquals(120, screen.video().getRecordingFrameRate(CameraMode.SLOW_MOTION))

        icon.performClick()
        screen.waitUntil { !store.state.openSessionTask.isLoading }
        assertEquals(180, screen.video().getRecordingFrameRate(CameraMode.SLOW_MOTION))
        // The recorder captures at 180 and plays back at 30, so one captured second lasts 180 / 30
        // = 6 seconds on playback.
        assertEquals("180.0", screen.media(CameraMode.SLOW_MOTION).parameters["time-lapse-fps"])
        assertEquals(30, screen.media(CameraMode.SLOW_MOTION).videoFrameRate)
        assertEquals(screen.color(R.drawable.ic_fps_180), icon.color())
        icon.performClick()
        screen.waitUntil { !store.state.openSessionTask.isLoading }
        // A second click returns to 120, so this size offers two high-speed rates.
        assertEquals(120, screen.video().getRecordingFrameRate(CameraMode.SLOW_MOTION))
    }
}
