package com.zensatra.camera.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zensatra.camera.R
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.UiBurstData
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.settings.UpdateBurstDataAction
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.face_detection.FaceDetectionStore
import com.zensatra.camera.manual_controls.ManualControlsHelpFragment
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.video.VideoStore
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ControlsTest {

    @Test
    fun burstCounterShowsTheCountWhileBursting() {
        val host = ControlsHost.start {
            bind<UiSettingsStore>() with singleton { UiSettingsStore(instance()) }
            bind<RotationStore>() with singleton { RotationStore(instance()) }
        }
        host.subscribe(host.get<UiSettingsStore>())
        val chip = host.show(BurstCounterFragment()).requireView().findViewById<TextView>(R.id.burstChip)!!
        assertEquals(View.GONE, chip.visibility)

        host.dispatcher.dispatch(UpdateBurstDataAction(UiBurstData(currentIndex = 4, bursting = true)))
        assertEquals(View.VISIBLE, chip.visibility)
        assertEquals("5", chip.text.toString())

        host.dispatcher.dispatch(UpdateBurstDataAction(UiBurstData(currentIndex = 4, bursting = false)))
        assertEquals(View.GONE, chip.visibility)
    }

    @Test
    fun cancelTimerButtonCancelsTheCountdown() {
        val host = ControlsHost.start {
            bind<SessionStore>() with singleton { SessionStore(instance()) }
            bind<PhotoStore>() with singleton { PhotoStore(instance()) }
        }
        val button = host.show(CancelTimerFragment()).requireView().findViewById<ImageView>(R.id.cancel_timer_button)!!
        // no countdown ticks, so the button is hidden
        assertEquals(View.GONE, button.visibility)
        button.performClick()
        assertEquals(listOf(CancelCountdownAction(false)), host.actions)
    }

    @Test
    fun proModeHelpShowsTheTwoPageTutorialUntilClosed() {
        val host = ControlsHost.start {
            bind<SessionStore>() with singleton { SessionStore(instance()) }
            bind<RotationStore>() with singleton { RotationStore(instance()) }
            bind<UiSettingsStore>() with singleton { UiSettingsStore(instance()) }
        }
        host.show(ManualControlsHelpFragment()).requireView().findViewById<ImageView>(R.id.manual_control_help_button)!!.performClick()
        val layout = host.findViewById<View>(R.id.tutorial_layout)!!
        val body = host.findViewById<TextView>(R.id.tutorial_body_text)!!
        val close = host.findViewById<TextView>(R.id.tutorial_close_text)!!
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals(host.getString(R.string.tutorial_pro_mode_body), body.text.toString())

        close.performClick()
        assertEquals(host.getString(R.string.tutorial_pro_mode_body_2), body.text.toString())
        assertEquals(host.getString(R.string.tutorial_got_it), close.text.toString())

        close.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, layout.visibility)
    }

    @Test
    fun switchingToAMissingCameraShowsUnavailable() {
        val host = ControlsHost.start {
            bind<SessionStore>() with singleton { SessionStore(instance()) }
            bind<PhotoStore>() with singleton { PhotoStore(instance()) }
            bind<VideoStore>() with singleton { VideoStore(instance()) }
            bind<FaceDetectionStore>() with singleton { FaceDetectionStore(instance()) }
            bind<RotationStore>() with singleton { RotationStore(instance()) }
        }
        host.show(SwitchCameraFragment()).requireView().findViewById<View>(R.id.switch_camera_button)!!.performClick()
        // no camera "1" was found, so the camera is not opened
        assertEquals(host.getString(R.string.camera_unavailable_error), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), host.actions.filterIsInstance<OpenCameraAction>())
    }
}
