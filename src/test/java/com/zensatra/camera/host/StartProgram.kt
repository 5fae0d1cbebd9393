/*
 * Drives the app from its launcher intent through at most five screens under Robolectric,
 * following each activity the previous one starts. On the camera screen it hands the preview a
 * surface, then pumps the main looper while the device answers session requests, until the session
 * opens and ten more turns pass, or a minute runs out. For each screen it writes the visible texts
 * and a PNG of the window under target/start/. It clicks the accept button whenever that button is
 * shown.
 */
package com.zensatra.camera.host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zensatra.camera.app.CameraActivity
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.capture.CameraSessionController
import org.robolectric.annotation.Config
import com.zensatra.camera.storage.LegacyMediaStore
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The program's start under Robolectric, its host (README: `mvn -B test -Dtest=StartProgram`): a new
 * install launches the launcher activity, accepts the terms when they show, follows each screen the
 * app opens and writes what each one shows (visible texts and a PNG) under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSessionShadow::class])
class StartProgram {

    /**
     * The device that answers the camera screen's session requests on each turn of the waiting
     * loop.
     */
    private val device = CameraDevice()

    /**
     * Relative to the working directory, and created when the test class is constructed.
     */
    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        // Both installs happen before the first activity is built, so the app sees them from its
        // very start.
        CameraHost.install()
        LegacyMediaStore.install()
        val app = RuntimeEnvironment.getApplication()
        // These are granted before any activity starts, so the app's permission checks pass on
        // every screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Null when the package has no launcher activity, and then the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // The loop stops when a screen starts no further activity, or after five screens.
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() takes the activity through create, start and resume and makes it visible.
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The host's part once the window is drawn: the preview gets its surface, and the camera screen its session,
            // whose requests the device answers.
            if (activity is CameraActivity && handPreviewSurface(activity)) {
                val sessionStore = activity.kodein.direct.instance<SessionStore>()
                val sessions = activity.kodein.direct.instance<CameraSessionController>()
                val end = System.currentTimeMillis() + 60_000
                var frames = 0
                // The || operator short-circuits, so frames++ is only counted once the session is
                // open. That gives ten turns after opening (frames 0 to 9), all within the
                // 60-second limit.
                while ((!sessionStore.state.isSessionOpened || frames++ < 10) && System.currentTimeMillis() < end) {
                    // The session holder is null until a session has been created, and no requests
                    // are answered before then.
                    sessions.state.sessionHolder?.let { device.answer(it) }
                    shadowOf(android.os.Looper.getMainLooper()).idle()
                    // The sleep gives background threads time to run between looper idles.
                    Thread.sleep(10)
                }
                // idleFor moves the looper clock on by a second, so that delayed posts come due
                // and run.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            }
            // Screens are numbered from 1 in the output names.
            record(++screen, activity)
            // The terms screen waits for its accept button; the other screens go on by themselves.
            activity.findViewById<View>(app.resources.getIdentifier("accept", "id", app.packageName))
                ?.takeIf { it.isShown }?.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // nextStartedActivity removes and returns the oldest intent started since the last
            // call. When there is none it returns null, and the loop ends.
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /**
     * Writes "<n>-<ActivitySimpleName>.txt" and, when the window has a size, a matching PNG. For
     * example, the first screen of CameraActivity becomes 1-CameraActivity.
     */
    private fun record(n: Int, activity: Activity) {
        val name = "$n-${activity.javaClass.simpleName}"
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view is skipped together with its whole subtree.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        File(out, "$name.txt").writeText(texts.joinToString("\n") + "\n")
        // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid out
        // gets only its text file.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screen $name: ${texts.joinToString(" | ")}")
    }
}
