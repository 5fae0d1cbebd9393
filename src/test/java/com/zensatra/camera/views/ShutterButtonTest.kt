/*
 * Checks that the shutter button turns synthetic touches into capture actions on a Robolectric
 * camera screen. Each test opens a session first, so the button starts enabled. A quick down and
 * up must give exactly one EmptyAppAction and a capturing PhotoStore. Holding past the system
 * long-press timeout must give EmptyAction then EmptySettingsAction, whether the hold ends with
 * ACTION_UP or ACTION_CANCEL.
 */
package com.zensatra.camera.views

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.zensatra.camera.R
import com.zensatra.camera.photo.PhotoStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShutterButtonTest {

    /**
     * Finds the button inside the fragment at shutter_button_fragment, supplying a factory for a
     * ShutterButtonFragment; the non-null assertion fails the test if the id is absent.
     */
    private fun CameraScreen.button() =
        fragment(R.id.shutter_button_fragment) { ShutterButtonFragment() }.requireView().findViewById<ShutterButton>(R.id.shutter_button)!!

    private fun ShutterButton.touch(action: Int) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both the current uptime, and the point (10, 10) is inside
        // the view, so each call is a fresh single-pointer event.
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    @Test
    fun tapTakesAPhoto() {
        val screen = CameraScreen().apply { openSession() }
        val button = screen.button()
        assertTrue(button.isEnabled)
        button.touch(MotionEvent.ACTION_DOWN)
        button.touch(MotionEvent.ACTION_UP)
        assertEquals(listOf(EmptyAppAction::class), screen.actions.map { it::class })
        assertTrue(screen.get<PhotoStore>().state.capturing)
    }

    @Test
    fun longPressStartsABurstAndReleaseOrCancelEndsIt() {
        val screen = CameraScreen().apply { openSession() }
        val button = screen.button()
        // Clearing the actions on each pass keeps the cancel pass from seeing what the release
        // pass recorded.
        for (end in listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL)) {
            screen.actions.clear()
            button.touch(MotionEvent.ACTION_DOWN)
            // Moves the main looper clock 100 ms past the long-press timeout so that callbacks
            // posted on ACTION_DOWN run before the gesture ends.
            ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS)
            screen.idle()
            button.touch(end)
            // Only these three classes are kept, so other actions do not matter, while any
            // EmptyAppAction present would break the expected two-element list.
            assertEquals(listOf(EmptyAction::class, EmptySettingsAction::class), screen.actions.map { it::class }.filter {
                it == EmptyAction::class || it == EmptySettingsAction::class || it == EmptyAppAction::class })
        }
    }
}
