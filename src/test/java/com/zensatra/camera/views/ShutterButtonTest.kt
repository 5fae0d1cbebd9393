package com.zensatra.camera.views

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import app.ads.SoundPlayer
import com.zensatra.camera.R
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.face_detection.FaceDetectionStore
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionConfigAdjuster
import com.zensatra.camera.session.SessionCreatedAction
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.video.VideoStore
import mini.Task
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShutterButtonTest {

    private fun host(sessionOpened: Boolean): Pair<ControlsHost, ShutterButton> {
        val host = ControlsHost.start {
            bind<SessionStore>() with singleton { SessionStore(instance()) }
            bind<CaptureParamsStore>() with singleton { CaptureParamsStore(instance()) }
            bind<SessionConfigAdjuster>() with singleton { SessionConfigAdjuster() }
            bind<PhotoStore>() with singleton { PhotoStore(instance()) }
            bind<FaceDetectionStore>() with singleton { FaceDetectionStore(instance()) }
            bind<VideoStore>() with singleton { VideoStore(instance()) }
            bind<UiSettingsStore>() with singleton { UiSettingsStore(instance()) }
            bind<SoundPlayer>() with singleton { SoundPlayer(instance()) }
            bind<PermissionsHelper>() with singleton { PermissionsHelper(instance<KodeinProvider>() as Activity, instance(), instance()) }
        }
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        host.subscribe(host.get<SessionStore>())
        if (sessionOpened) host.dispatcher.dispatch(SessionCreatedAction(null, CameraMode.PHOTO, Task.success()))
        val button = host.show(ShutterButtonFragment()).requireView().findViewById<ShutterButton>(R.id.shutter_button)!!
        host.actions.clear()
        return host to button
    }

    private fun ShutterButton.touch(action: Int) {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    @Test
    fun tapTakesAPhoto() {
        val (host, button) = host(sessionOpened = true)
        button.touch(MotionEvent.ACTION_DOWN)
        button.touch(MotionEvent.ACTION_UP)
        assertEquals(listOf(EmptyAppAction::class), host.actions.map { it::class })
    }

    @Test
    fun longPressOnACameraBelowLimitedLevelTakesOnePhotoInsteadOfABurst() {
        // the default camera profile is not limited level, so no burst starts
        val (host, button) = host(sessionOpened = true)
        button.touch(MotionEvent.ACTION_DOWN)
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS)
        button.touch(MotionEvent.ACTION_UP)
        assertEquals(listOf(EmptyAppAction::class), host.actions.map { it::class })
    }

    @Test
    fun touchesAreIgnoredWhileTheSessionIsClosed() {
        val (host, button) = host(sessionOpened = false)
        button.touch(MotionEvent.ACTION_DOWN)
        button.touch(MotionEvent.ACTION_UP)
        assertEquals(emptyList<Any>(), host.actions)
    }
}
