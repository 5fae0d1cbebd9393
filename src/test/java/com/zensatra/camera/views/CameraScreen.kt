/*
 * Builds a real CameraActivity over CameraHost's cameras and gives tests one handle on it: lookups
 * in its Kodein graph, a log of dispatched actions, and helpers that open or switch sessions and
 * tap controls. waitUntil drives the fake device and the main looper until a condition holds. The
 * constructor installs the host and grants permissions before the activity is set up, so both are
 * in place during creation. openSession and switchMode end by clearing actions, so a test's checks
 * on actions see only what comes after.
 */
package com.zensatra.camera.views

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.zensatra.camera.R
import com.zensatra.camera.app.CameraActivity
import com.zensatra.camera.host.CameraDevice
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.host.handPreviewSurface
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.session.capture.CameraHelper
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.storage.LegacyMediaStore
import mini.Dispatcher
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The running camera screen (CameraActivity over the host's cameras) with its graph, where each
 * control fragment is found in (or put into) its container; [actions] records every dispatched action. [intent]: the
 * intent the screen is started with (e.g. another app's capture request).
 * In a test class with `@Config(shadows = [CameraSessionShadow::class])` the [device] answers the session's requests
 * on each turn of [waitUntil].
 */
class CameraScreen(intent: Intent? = null) {
    val activity: CameraActivity
    val dispatcher: Dispatcher
    val actions = mutableListOf<Any>()
    val device = CameraDevice()

    init {
        // Runs before the activity is built, so the host's cameras exist when setup() takes the
        // activity through its start.
        CameraHost.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        dispatcher = get()
        // Every action is logged before it goes down the chain, so actions keeps dispatch order,
        // including actions the app dispatches itself.
        dispatcher.addInterceptor { action, chain -> actions += action; chain.proceed(action) }
    }

    inline fun <reified T : Any> get(): T = activity.kodein.direct.instance()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each pass lets the device answer the current session's pending requests, runs the main
     * looper, then sleeps 10 ms so background threads can move on. A condition still false after
     * 60 seconds fails with "Timed out".
     */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            // sessionHolder is null until a session exists; until then the device is not stepped.
            get<CameraSessionController>().state.sessionHolder?.let { device.answer(it) }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Opens camera [cameraId] as the switch-camera button does, with [configure]'s change of its session config (a
     * mode, a photo size), and its session as the preview does once the host has handed it its surface.
     */
    fun openSession(cameraId: String = "0", configure: (SessionConfig) -> SessionConfig = { it }) {
        val sessionStore = get<SessionStore>()
        waitUntil { !sessionStore.state.openCameraTask.isLoading }
        // An open is dispatched only when no camera or a different camera is open, so the camera
        // that is already open is not opened again.
        if (get<CameraHelper>().state.cameraDevice?.id != cameraId) dispatcher.dispatch(OpenCameraAction(cameraId))
        dispatcher.dispatch(UpdateSessionConfigAction(configure(sessionStore.state.config)))
        // Fails at once if the host could not hand over the preview surface, because without it
        // the session would never open.
        check(handPreviewSurface(activity))
        waitUntil { sessionStore.state.openSessionTask.isSuccess && sessionStore.state.isSessionOpened }
        actions.clear()
    }

    /** [openSession] for photos: the MediaStore stand-in takes them, and they are 640x480, so the device's frames stay small. */
    fun openPhotoSession(cameraId: String = "0", configure: (SessionConfig) -> SessionConfig = { it }) {
        LegacyMediaStore.install()
        // The caller's change is applied first and the capture size last, so 640x480 overrides any
        // size the caller sets.
        openSession(cameraId) { configure(it).updateCameraSessionConfig { copy(captureSize = Size(640, 480)) } }
    }

    /** A tap on the shutter button. */
    fun tapShutter() {
        val button = fragment(R.id.shutter_button_fragment) { ShutterButtonFragment() }.requireView().findViewById<ShutterButton>(R.id.shutter_button)!!
        // DOWN and UP share one timestamp and the point (10, 10) inside the button, so the view
        // gets them as a tap.
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { button.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 10f, 10f, 0)) }
    }

    /** How many still requests the device got for the running session's capture reader. */
    fun stillRequests() = device.requestsTo(holder().captureImageReader!!.surface)

    /** The running session's readers and their matchers. */
    fun holder() = get<CameraSessionController>().state.sessionHolder!!

    /** Switches the open session to [mode] as the mode selector does (a new session config), and waits for its session. */
    fun switchMode(mode: CameraMode) {
        val sessionStore = get<SessionStore>()
        dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(mode = mode)))
        // Waits on the new mode as well, because the old session's success flags could still be
        // true right after the dispatch.
        waitUntil { sessionStore.state.config.mode == mode && sessionStore.state.openSessionTask.isSuccess && sessionStore.state.isSessionOpened }
        actions.clear()
    }

    /** The fragment in container [id] of the screen, put there by [create] when the container holds none. */
    inline fun <reified F : Fragment> fragment(id: Int, create: () -> F): F {
        val fm = activity.supportFragmentManager
        (fm.findFragmentById(id) as? F)?.let { return it }
        // commitNow and then idle make the fragment's view exist and its posted work run before
        // the caller uses requireView.
        fm.beginTransaction().add(id, create()).commitNow()
        idle()
        return fm.findFragmentById(id) as F
    }
}
