package com.zensatra.camera.views

import android.Manifest
import android.os.Looper
import android.util.Size
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.zensatra.camera.R
import com.zensatra.camera.app.CameraActivity
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import mini.Dispatcher
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The running camera screen (CameraActivity over the host's cameras) with its graph, where each
 * control fragment is found in (or put into) its container; [actions] records every dispatched action.
 */
class CameraScreen {
    val activity: CameraActivity
    val dispatcher: Dispatcher
    val actions = mutableListOf<Any>()

    init {
        CameraHost.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        dispatcher = get()
        addActivityViews()
        dispatcher.addInterceptor { action, chain -> actions += action; chain.proceed(action) }
    }

    inline fun <reified T : Any> get(): T = activity.kodein.direct.instance()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    /** Opens camera [cameraId] as the preview does once its texture is there. */
    fun openSession(cameraId: String = "0") {
        val sessionStore = get<SessionStore>()
        dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(
            cameraId = cameraId, previewTextureSize = Size(1080, 1440), previewMaxImages = 35)))
        dispatcher.dispatch(OpenCameraAction(cameraId))
        waitUntil { sessionStore.state.openSessionTask.isSuccess && sessionStore.state.isSessionOpened }
        actions.clear()
    }

    /** Switches the open session to [mode] as the mode selector does (a new session config), and waits for its session. */
    fun switchMode(mode: CameraMode) {
        val sessionStore = get<SessionStore>()
        dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(mode = mode)))
        waitUntil { sessionStore.state.config.mode == mode && sessionStore.state.openSessionTask.isSuccess && sessionStore.state.isSessionOpened }
        actions.clear()
    }

    /** The fragment in container [id] of the screen, put there by [create] when the layout holds none. */
    inline fun <reified F : Fragment> fragment(id: Int, create: () -> F): F {
        val fm = activity.supportFragmentManager
        (fm.findFragmentById(id) as? F)?.let { return it }
        if (activity.findViewById<View>(id) == null) root().addView(FrameLayout(activity).apply { this.id = id })
        fm.beginTransaction().add(id, create()).commitNow()
        idle()
        return fm.findFragmentById(id) as F
    }

    fun root(): ViewGroup = activity.findViewById<ViewGroup>(R.id.cameraLayout)!!

    /** The camera screen's own views the controls look up, added where camera_activity.xml lacks them. */
    private fun addActivityViews() {
        fun add(id: Int, view: () -> View) {
            if (activity.findViewById<View>(id) == null) root().addView(view().apply { this.id = id })
        }
        add(R.id.shutter_button_progress) { ProgressBar(activity).apply { visibility = View.GONE } }
        add(R.id.tutorial_layout) {
            LinearLayout(activity).apply {
                visibility = View.GONE
                listOf(R.id.tutorial_tittle_text, R.id.tutorial_body_text, R.id.tutorial_close_text)
                    .forEach { addView(TextView(activity).apply { id = it }) }
            }
        }
        add(R.id.scenes_scroll) { ScrollView(activity).apply { addView(RecyclerView(activity).apply { id = R.id.scenes_modes_recycler }) } }
        add(R.id.scene_label) { Chip(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents)) }
        add(R.id.grid_view) { CameraGridView(activity, Robolectric.buildAttributeSet().build()) }
    }
}
