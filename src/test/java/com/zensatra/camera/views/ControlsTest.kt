package com.zensatra.camera.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zensatra.camera.R
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.GridMode
import com.zensatra.camera.settings.UiBurstData
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.settings.UpdateBurstDataAction
import com.zensatra.camera.settings.UpdateSettingsAction
import com.zensatra.camera.manual_controls.ManualControlsHelpFragment
import com.zensatra.camera.session.OpenCameraAction
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.os.SystemClock
import android.view.MotionEvent
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.views.quick_settings.TimerQuickSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ControlsTest {

    @Test
    fun burstCounterShowsTheCountWhileBursting() {
        val host = CameraScreen()
        val chip = host.fragment(R.id.burst_fragment) { BurstCounterFragment() }.requireView().findViewById<TextView>(R.id.burstChip)!!
        assertEquals(View.GONE, chip.visibility)

        host.dispatcher.dispatch(UpdateBurstDataAction(UiBurstData(currentIndex = 4, bursting = true)))
        assertEquals(View.VISIBLE, chip.visibility)
        assertEquals("5", chip.text.toString())

        host.dispatcher.dispatch(UpdateBurstDataAction(UiBurstData(currentIndex = 4, bursting = false)))
        assertEquals(View.GONE, chip.visibility)
    }

    @Test
    fun withATimerTheShutterStartsTheCountdownAndCancelStopsIt() {
        val host = CameraScreen().apply { openSession() }
        host.fragment(R.id.timerSettingFragment) { TimerQuickSettingFragment() }.requireView().findViewById<View>(R.id.quickSettingIcon)!!.performClick()
        val shutter = host.fragment(R.id.shutter_button_fragment) { ShutterButtonFragment() }.requireView().findViewById<ShutterButton>(R.id.shutter_button)!!
        val cancel = host.fragment(R.id.cancel_timer_fragment) { CancelTimerFragment() }.requireView().findViewById<ImageView>(R.id.cancel_timer_button)!!
        assertEquals(View.GONE, cancel.visibility)

        val now = SystemClock.uptimeMillis()
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertTrue(host.get<PhotoStore>().state.ticking)
        assertEquals(View.VISIBLE, cancel.visibility)
        assertFalse(shutter.isEnabled)

        cancel.performClick()
        assertEquals(listOf(CancelCountdownAction(false)), host.actions.filterIsInstance<CancelCountdownAction>())
        assertFalse(host.get<PhotoStore>().state.ticking)
        assertEquals(View.GONE, cancel.visibility)
        assertTrue(shutter.isEnabled)
    }

    @Test
    fun proModeHelpShowsTheTwoPageTutorialUntilClosed() {
        val host = CameraScreen()
        host.fragment(R.id.helpFragment) { ManualControlsHelpFragment() }.requireView().findViewById<ImageView>(R.id.manual_control_help_button)!!.performClick()
        val layout = host.activity.findViewById<View>(R.id.tutorial_layout)!!
        val body = host.activity.findViewById<TextView>(R.id.tutorial_body_text)!!
        val close = host.activity.findViewById<TextView>(R.id.tutorial_close_text)!!
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals(host.activity.getString(R.string.tutorial_pro_mode_body), body.text.toString())

        close.performClick()
        assertEquals(host.activity.getString(R.string.tutorial_pro_mode_body_2), body.text.toString())
        assertEquals(host.activity.getString(R.string.tutorial_got_it), close.text.toString())

        close.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, layout.visibility)
    }

    @Test
    fun switchCameraOpensTheFrontCamera() {
        val host = CameraScreen().apply { openSession("0") }
        host.fragment(R.id.switch_camera_fragment) { SwitchCameraFragment() }.requireView().findViewById<View>(R.id.switch_camera_button)!!.performClick()
        assertEquals(listOf(OpenCameraAction("1")), host.actions.filterIsInstance<OpenCameraAction>())
        host.waitUntil { host.get<SessionStore>().state.isSessionOpened }
        assertEquals("1", host.get<SessionStore>().state.config.cameraId)
    }

    @Test
    fun gridFollowsTheGridSetting() {
        val host = CameraScreen()
        val grid = host.activity.findViewById<View>(R.id.grid_view)!!
        assertEquals(View.GONE, grid.visibility)
        val store = host.get<UiSettingsStore>()
        host.dispatcher.dispatch(UpdateSettingsAction(store.state.config.copy(gridMode = GridMode.ON_3_9)))
        assertEquals(View.VISIBLE, grid.visibility)
    }
}
