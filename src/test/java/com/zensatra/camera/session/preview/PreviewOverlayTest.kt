/*
 * Drives the preview overlay of an open photo session with synthetic touch events and screen taps,
 * then checks the effects in the stores and views the screen exposes. One test runs the steps in
 * order on one screen: a tap to focus, a two-finger spread to zoom, a timer shot, and a switch to
 * video that starts recording. Each step waits on store state through waitUntil, except for the
 * content handler's looper, which is advanced by hand.
 */
package com.zensatra.camera.session.preview

import android.hardware.camera2.CaptureRequest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.zensatra.camera.R
import com.zensatra.camera.app.CameraHandlers
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.video.PersistentSurfaceShadow
import com.zensatra.camera.video.RecorderParameterShadow
import com.zensatra.camera.video.VideoState
import com.zensatra.camera.video.VideoStore
import com.zensatra.camera.views.CameraScreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The controls over the preview on the running camera screen: taps, pinches, the timer countdown and the mode tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSessionShadow::class, PersistentSurfaceShadow::class, RecorderParameterShadow::class])
class PreviewOverlayTest {

    /**
     * Builds one MotionEvent with every given point as a pointer, with pointer ids 0, 1 and so on
     * in argument order, and dispatches it to the view. Down time and event time are both the
     * current uptime, so no time passes between calls.
     */
    private fun touch(view: View, action: Int, vararg points: Pair<Float, Float>) {
        val now = SystemClock.uptimeMillis()
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second } }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun tapFocusesPinchZoomsTimerCountsDownAndTheVideoTabRecords() {
        val screen = CameraScreen().apply { openPhotoSession() }
        val gestures = screen.activity.findViewById<PreviewGesturesView>(R.id.preview_gestures_view)!!
        val requests = screen.get<CaptureRequestController>()

        // A down and an up at the same point make a tap. The tap is confirmed by the next capture
        // request carrying exactly one auto-focus region.
        touch(gestures, MotionEvent.ACTION_DOWN, 100f to 100f)
        touch(gestures, MotionEvent.ACTION_UP, 100f to 100f)
        screen.waitUntil { requests.lastRequest?.get(CaptureRequest.CONTROL_AF_REGIONS)?.size == 1 }
        assertEquals(View.VISIBLE, gestures.findViewById<View>(R.id.afae_container)!!.visibility)

        val params = screen.get<CaptureParamsStore>()
        touch(gestures, MotionEvent.ACTION_DOWN, 100f to 100f)
        // The pointer index shifted into the action marks pointer 1 as the one going down, so the
        // second finger joins at (150, 150).
        touch(gestures, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f to 100f, 150f to 150f)
        // The fingers move apart. Their gap grows from about 71 px (50, 50 apart) to about 198 px
        // here and about 311 px on the next move, a pinch outwards.
        touch(gestures, MotionEvent.ACTION_MOVE, 60f to 60f, 200f to 200f)
        touch(gestures, MotionEvent.ACTION_MOVE, 20f to 20f, 240f to 240f)
        assertTrue(params.state.config.commonCaptureConfig.zoom > 1f)

        // A 3 s timer shot: the countdown shows its seconds, then the photo is saved.
        screen.activity.findViewById<View>(R.id.timerSettingFragment)!!.findViewById<View>(R.id.quickSettingIcon)!!.performClick()
        // With the timer set, the shutter tap first starts the countdown, so right after the tap
        // its text still shows the full three seconds.
        screen.tapShutter()
        assertEquals("3", screen.activity.findViewById<TextView>(R.id.remaining_seconds_text)!!.text.toString())
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.countdown_view)!!.visibility)
        screen.waitUntil { screen.get<StorageStore>().state.mediaSavedData.isNotEmpty() }

        // The video tab reopens the session in video mode, and the shutter then records.
        val tabs = screen.activity.findViewById<SmartTabLayout>(R.id.mode_tabs)!!
        val sessionStore = screen.get<SessionStore>()
        // The tab position is the index of VIDEO in the supported-modes list for the current
        // camera, so the tab order follows that list.
        tabs.getTabAt(CameraMode.getSupportedModes(sessionStore.state.cameraProperties).indexOf(CameraMode.VIDEO)).performClick()
        screen.waitUntil { sessionStore.state.config.mode == CameraMode.VIDEO && sessionStore.state.isSessionOpened }
        screen.tapShutter()
        // Runs the work posted on the content handler's looper within the next 500 ms of fake
        // time, and only then waits for the recording status.
        shadowOf(CameraHandlers.contentHandler.looper).idleFor(Duration.ofMillis(500))
        screen.waitUntil { screen.get<VideoStore>().state.status == VideoState.VideoStatus.RECORDING }
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.recording_timer)!!.visibility)
        // While recording, the gesture view reports itself locked.
        assertTrue(gestures.locked)
    }
}
