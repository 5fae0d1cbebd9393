/*
 * Tests the camera screen's on-screen controls end to end: burst counter, timer countdown and
 * cancel, tutorials, camera switch, grid and the manual-mode wheels. Each test builds a
 * CameraScreen, puts the control's fragment in its container with fragment(), acts on its views,
 * then checks the views and the stores it gets through get(). Checks that depend on timing either
 * poll with waitUntil, which also lets the device answer requests, or advance the main looper with
 * ShadowLooper so delayed posts can finish. The wheels' ranges are checked against CameraHost's
 * constants.
 */
package com.zensatra.camera.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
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
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.views.quick_settings.TimerQuickSettingFragment
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.host.CameraSessionShadow
import org.robolectric.annotation.Config
import com.zensatra.camera.manual_controls.CompensationWheelFragment
import com.zensatra.camera.manual_controls.ExposureTimeWheelFragment
import com.zensatra.camera.manual_controls.FocusWheelFragment
import com.zensatra.camera.manual_controls.IsoManualControlFragment
import com.zensatra.camera.manual_controls.IsoWheelFragment
import com.zensatra.camera.manual_controls.WhiteBalanceWheelFragment
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.settings.ClearSettingsAction
import com.zensatra.camera.settings.ManualMode
import com.zensatra.camera.settings.UiTutorialState
import com.zensatra.camera.settings.UpdateTutorialDataAction
import com.zensatra.camera.session.UpdateSessionConfigAction
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import com.zensatra.camera.session.capture.CaptureRequestController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CameraSessionShadow lets the screen's device answer the sessions these tests open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSessionShadow::class])
class ControlsTest {

    @Test
    fun burstCounterShowsTheCountWhileBursting() {
        val host = CameraScreen()
        // No session is opened: the chip depends only on the UiBurstData in the store.
        val chip = host.fragment(R.id.burst_fragment) { BurstCounterFragment() }.requireView().findViewById<TextView>(R.id.burstChip)!!
        assertEquals(View.GONE, chip.visibility)

        host.dispatcher.dispatch(UpdateBurstDataAction(UiBurstData(currentIndex = 4, bursting = true)))
        assertEquals(View.VISIBLE, chip.visibility)
        // currentIndex counts from zero, so index 4 shows "5".
        assertEquals("5", chip.text.toString())

        host.dispatcher.dispatch(UpdateBurstDataAction(UiBurstData(currentIndex = 4, bursting = false)))
        assertEquals(View.GONE, chip.visibility)
    }

    /**
     * Turns the timer on through its quick-setting icon, then taps the shutter. Returns the
     * shutter button so its enabled state can be checked.
     */
    private fun CameraScreen.startTimerPhoto(): ShutterButton {
        fragment(R.id.timerSettingFragment) { TimerQuickSettingFragment() }.requireView().findViewById<View>(R.id.quickSettingIcon)!!.performClick()
        tapShutter()
        return activity.findViewById<ShutterButton>(R.id.shutter_button)!!
    }

    @Test
    fun aTimerPhotoIsTakenAtZeroAndTheShutterComesBack() {
        val host = CameraScreen().apply { openSession() }
        val start = System.currentTimeMillis()
        val shutter = host.startTimerPhoto()
        assertTrue(host.get<PhotoStore>().state.ticking)

        // The still request reaches the device only when the countdown ends. Because waitUntil
        // sleeps in real milliseconds, at least 3000 ms of wall time must have passed by then.
        host.waitUntil { host.stillRequests() > 0 }
        assertTrue(System.currentTimeMillis() - start >= 3000)
        host.waitUntil { !host.get<PhotoStore>().state.ticking }
        // One second of looper time lets the posted work that enables the shutter and hides the
        // cancel button run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(shutter.isEnabled)
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.cancel_timer_button)!!.visibility)
    }

    @Test
    fun withATimerTheShutterStartsTheCountdownAndCancelStopsIt() {
        val host = CameraScreen().apply { openSession() }
        host.fragment(R.id.timerSettingFragment) { TimerQuickSettingFragment() }.requireView().findViewById<View>(R.id.quickSettingIcon)!!.performClick()
        val shutter = host.fragment(R.id.shutter_button_fragment) { ShutterButtonFragment() }.requireView().findViewById<ShutterButton>(R.id.shutter_button)!!
        val cancel = host.fragment(R.id.cancel_timer_fragment) { CancelTimerFragment() }.requireView().findViewById<ImageView>(R.id.cancel_timer_button)!!
        assertEquals(View.GONE, cancel.visibility)

        host.tapShutter()
        assertTrue(host.get<PhotoStore>().state.ticking)
        assertEquals(View.VISIBLE, cancel.visibility)
        // The shutter is disabled while the countdown ticks, and is enabled again after the
        // cancel.
        assertFalse(shutter.isEnabled)

        cancel.performClick()
        // The cancel button dispatches exactly one CancelCountdownAction, carrying false.
        assertEquals(listOf(CancelCountdownAction(false)), host.actions.filterIsInstance<CancelCountdownAction>())
        assertFalse(host.get<PhotoStore>().state.ticking)
        assertEquals(View.GONE, cancel.visibility)
        assertTrue(shutter.isEnabled)
        // the pending capture is dropped: the device is never asked for an image
        val end = System.currentTimeMillis() + 3_500
        while (System.currentTimeMillis() < end) { host.idle(); Thread.sleep(50) }
        assertEquals(0, host.stillRequests())
    }

    @Test
    fun proModeHelpShowsTheTwoPageTutorialUntilClosed() {
        val host = CameraScreen()
        // The help button opens the tutorial overlay on its first page.
        host.fragment(R.id.helpFragment) { ManualControlsHelpFragment() }.requireView().findViewById<ImageView>(R.id.manual_control_help_button)!!.performClick()
        val layout = host.activity.findViewById<View>(R.id.tutorial_layout)!!
        val body = host.activity.findViewById<TextView>(R.id.tutorial_body_text)!!
        val close = host.activity.findViewById<TextView>(R.id.tutorial_close_text)!!
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals(host.activity.getString(R.string.tutorial_pro_mode_body), body.text.toString())

        // The first click on the close text turns the page and relabels it. The second click
        // closes the overlay.
        close.performClick()
        assertEquals(host.activity.getString(R.string.tutorial_pro_mode_body_2), body.text.toString())
        assertEquals(host.activity.getString(R.string.tutorial_got_it), close.text.toString())

        close.performClick()
        // The overlay is hidden only after the looper has run for a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, layout.visibility)
    }

    @Test
    fun switchCameraOpensTheFrontCamera() {
        val host = CameraScreen().apply { openSession("0") }
        // From camera 0 the switch button asks for camera 1, exactly once.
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
        // Setting a grid mode shows the grid view, with no session open.
        host.dispatcher.dispatch(UpdateSettingsAction(store.state.config.copy(gridMode = GridMode.ON_3_9)))
        assertEquals(View.VISIBLE, grid.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun isoItemOpensItsWheelWhosePickSetsIsoAndLongPressGoesBackToAuto() {
        val host = CameraScreen().apply { openSession(); switchMode(CameraMode.PHOTO_MANUAL) }
        host.dispatcher.dispatch(ClearSettingsAction) // the preview's first frame
        val ui = host.get<UiSettingsStore>()
        val capture = host.get<CaptureParamsStore>()
        val item = host.fragment(R.id.isoFragment) { IsoManualControlFragment() }.requireView().findViewById<TextView>(R.id.manual_control_item_text)!!
        assertEquals(View.VISIBLE, item.visibility)
        assertEquals("AUTO", item.text.toString())
        val help = host.activity.findViewById<View>(R.id.manual_control_help_button)!!
        assertEquals(View.VISIBLE, help.visibility)

        item.performClick()
        host.idle()
        // Clicking the item opens the ISO wheel by setting the current manual mode.
        assertEquals(ManualMode.ISO, ui.state.config.currentManualMode)
        assertEquals(View.GONE, help.visibility) // hidden while a wheel is open
        val wheel = host.fragment(R.id.isoWheelFragment) { IsoWheelFragment() }
        val recycler = wheel.requireView().findViewById<RecyclerView>(R.id.manual_recycler)!!
        assertEquals(View.VISIBLE, recycler.visibility)
        // the ISO list within the camera's range
        assertEquals(listOf(100, 200, 400, 800, 1600), wheel.items.values.toList())
        // shown whole on the phone's screen, above the shutter area
        val shown = Rect()
        assertTrue(recycler.getGlobalVisibleRect(shown))
        assertEquals(recycler.height, shown.height())
        val window = host.activity.window.decorView
        // The wheel must lie fully inside the window and end above the shutter area's top, which
        // is the y that getLocationOnScreen writes into shutterArea[1].
        assertTrue(shown.top >= 0 && shown.bottom <= window.height && shown.right <= window.width)
        val shutterArea = IntArray(2).also { host.activity.findViewById<View>(R.id.shutter_area)!!.getLocationOnScreen(it) }
        assertTrue(shown.bottom <= shutterArea[1])
        // a label beside the centred one is drawn, and reads upright in portrait with the wheel's own turn
        val children = (0 until recycler.childCount).map { recycler.getChildAt(it) }
        // The centred child is the one whose horizontal middle is nearest the recycler's middle.
        // The child after it is the neighbour checked, so one must exist.
        val centred = children.minByOrNull { Math.abs((it.left + it.right) / 2 - recycler.width / 2) }!!
        val beside = children[children.indexOf(centred) + 1]
        val label = beside.findViewById<TextView>(R.id.picker_item_label)!!
        val drawn = Bitmap.createBitmap(recycler.width, recycler.height, Bitmap.Config.ARGB_8888).also { recycler.draw(Canvas(it)) }
        // Counts pixels with non-zero alpha inside the label's rectangle, shifted by the item's
        // place in the recycler, in a bitmap the recycler drew of itself.
        val painted = (beside.left + label.left until beside.left + label.right).sumOf { x ->
            (beside.top + label.top until beside.top + label.bottom).count { y -> Color.alpha(drawn.getPixel(x, y)) > 0 } }
        assertTrue(painted > 0)
        // The label's and the wheel's rotations must make whole turns together: for example 90 and
        // 270 give 360, and 360 % 360 is 0.
        assertEquals(0f, (label.rotation + recycler.rotation) % 360f)
        // a tap on a label scrolls the wheel to it, and the centred label is picked
        children.map { it.findViewById<TextView>(R.id.picker_item_label)!! }.first { it.text.toString() == "400" }.performClick()
        // 100 steps of 16 ms, about 1.6 s, let the scroll settle and the centred label be picked.
        repeat(100) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        assertEquals(400, capture.state.config.manualModeConfig.iso)
        assertEquals("400", item.text.toString())
        // the preview request carries it, with automatic control off
        host.idle()
        val request = host.get<CaptureRequestController>().lastRequest!!
        assertEquals(400, request.get(CaptureRequest.SENSOR_SENSITIVITY))
        // A manual ISO turns CONTROL_MODE off in the preview request.
        assertEquals(CameraMetadata.CONTROL_MODE_OFF, request.get(CaptureRequest.CONTROL_MODE))

        // A long press sends ISO back to auto: it is unset in the params, no wheel is open, the
        // item reads AUTO and the help button shows again.
        item.performLongClick()
        host.idle()
        assertTrue(capture.state.config.manualModeConfig.isIsoUnset())
        assertNull(ui.state.config.currentManualMode)
        assertEquals("AUTO", item.text.toString())
        assertEquals(View.GONE, recycler.visibility)
        assertEquals(View.VISIBLE, help.visibility)
    }

    @Test
    fun eachWheelOffersTheCameraRangeAndSetsThePickedValue() {
        val host = CameraScreen().apply { openSession(); switchMode(CameraMode.PHOTO_MANUAL) }
        // A lambda, so each call reads the store's current config after a pick.
        val manual = { host.get<CaptureParamsStore>().state.config.manualModeConfig }

        val exposure = host.fragment(R.id.exposureTimeWheelFragment) { ExposureTimeWheelFragment() }
        assertEquals(listOf(1_000_000L, 2_000_000L, 4_000_000L, 8_000_000L, 16_666_666L, 33_333_333L, 66_666_666L,
            125_000_000L, 250_000_000L), exposure.items.values.toList())
        // The list ends at the host's longest exposure time, 250,000,000 ns, which is 250 ms.
        assertEquals(CameraHost.EXPOSURE_TIME_RANGE.upper, exposure.items.values.last())
        // Picks by index, so the last index is the longest exposure.
        exposure.selectItem(exposure.items.size - 1)
        assertEquals(250_000_000L, manual().exposureTime)

        val focus = host.fragment(R.id.focusWheelFragment) { FocusWheelFragment() }
        // The focus list starts at the hyperfocal distance, ends at the minimum focus distance,
        // and every value stays in that range.
        assertEquals(CameraHost.HYPERFOCAL_DISTANCE, focus.items.values.first() as Float, 0f)
        assertEquals(CameraHost.MIN_FOCUS_DISTANCE, focus.items.values.last() as Float, 0f)
        assertTrue(focus.items.values.all { it as Float in CameraHost.HYPERFOCAL_DISTANCE..CameraHost.MIN_FOCUS_DISTANCE })
        focus.selectItem(focus.items.size - 1)
        assertEquals(CameraHost.MIN_FOCUS_DISTANCE, manual().manualFocus, 0f)

        val compensation = host.fragment(R.id.compensationWheelFragment) { CompensationWheelFragment() }
        // Compensation offers the 25 steps from -12 to 12, so index 0 is -12.
        assertEquals((-12..12).toList(), compensation.items.values.toList())
        compensation.selectItem(0)
        assertEquals(-12, manual().exposureCompensation)

        val whiteBalance = host.fragment(R.id.whiteBalanceWheelFragment) { WhiteBalanceWheelFragment() }
        // Index 1 of the white balance list is 3200.
        assertEquals(listOf(2500, 3200, 4000, 5000, 5500, 6500, 7500), whiteBalance.items.values.toList())
        whiteBalance.selectItem(1)
        assertEquals(3200, manual().whiteBalance)
    }

    @Test
    fun photoboothTutorialShowsOnceAndClosingStoresIt() {
        CameraHost.install(frontLevel = CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        // Builds a new screen each time. A given tutorial state is dispatched before the switch to
        // camera 1 in PHOTOBOOTH mode; null leaves the stored state as it is.
        fun photobooth(tutorialsSeen: UiTutorialState?) = CameraScreen().apply {
            tutorialsSeen?.let { dispatcher.dispatch(UpdateTutorialDataAction(it)) }
            dispatcher.dispatch(UpdateSessionConfigAction(get<SessionStore>().state.config.copy(cameraId = "1", mode = CameraMode.PHOTOBOOTH)))
            openSession("1")
        }
        // Having another tutorial marked as seen must not keep the photobooth tutorial from
        // showing.
        val host = photobooth(UiTutorialState(obribexTutorialShown = true))
        val layout = host.activity.findViewById<View>(R.id.tutorial_layout)!!
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals(host.activity.getString(R.string.tutorial_photobooth_title),
            host.activity.findViewById<TextView>(R.id.tutorial_tittle_text)!!.text.toString())

        host.activity.findViewById<View>(R.id.tutorial_close_text)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, layout.visibility)
        // seen, and the other tutorials keep what was stored for them
        assertEquals(UiTutorialState(photoBoothTutorialShown = true, obribexTutorialShown = true), host.get<UiSettingsStore>().state.uiTutorialState)

        // A second screen with no state passed in reads the stored state, so the tutorial already
        // seen stays hidden.
        val again = photobooth(null)
        assertEquals(View.GONE, again.activity.findViewById<View>(R.id.tutorial_layout)!!.visibility)
    }
}
