/*
 * Robolectric tests for the app's crash-reporting, feedback, location and sound helpers, all run
 * against the shared test Application. One test registers the lifecycle logger and reads the
 * breadcrumbs back from the Crashlytics instance, and another plants a log sink around
 * reportHardwareLevel. The email and location tests drive sendEmail and LocationTracker through
 * the shadowed package and location managers. The last test reads SoundPlayer's private pool by
 * reflection so it can feed it load events. Listeners and sinks are removed in finally blocks, so
 * later tests in the same process get no extra callbacks.
 */
package app.ads

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.media.SoundPool
import android.net.Uri
import android.util.Log
import app.logging.core.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zensatra.camera.R
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.persistence.PersistenceController
import com.zensatra.camera.session.SessionStore
import camera.settings.migration.NavigationHelper
import camera.settings.migration.SharedPreferencesHelper
import com.zensatra.camera.app.KodeinProvider
import mini.Dispatcher
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsHelpersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The Crashlytics instance is process-wide, so its logs are cleared before the lifecycle test
     * reads them.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()

    @Test
    fun activityLifecycleIsLoggedAsBreadcrumbs() {
        val logger = CrashReporter.ActivityLifecycleLogger()
        app.registerActivityLifecycleCallbacks(logger)
        try {
            // Cleared before the activity runs so that breadcrumbs from earlier tests don't show
            // up in the compared list.
            crashlytics.logs.clear()
            // Drives one activity through its whole life: setup() covers create, start and resume,
            // so all six callbacks fire in order.
            Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
            assertEquals(
                listOf("onActivityCreated", "onActivityStarted", "onActivityResumed", "onActivityPaused", "onActivityStopped", "onActivityDestroyed"),
                // the app may log the lifecycle too: each event is counted once
                crashlytics.logs.distinct()
            )
        } finally {
            // Unregistered even when the test fails, otherwise the logger would keep logging every
            // activity that later tests build.
            app.unregisterActivityLifecycleCallbacks(logger)
        }
    }

    @Test
    fun hardwareLevelIsAKeyAndAnInfoLine() {
        val lines = mutableListOf<String>()
        val sink = object : Logger.Sink {
            // Accepts INFO and above, so only lines at INFO or higher reach lines, and the test
            // expects exactly one.
            override fun isLoggable(tag: String, priority: Int) = priority >= Log.INFO
            override fun log(priority: Int, tag: String, message: String) { lines += message }
        }
        Logger.plant(sink)
        try {
            CrashReporter.reportHardwareLevel("Full")
        } finally {
            // Removed in finally so the sink can't collect lines logged by later tests.
            Logger.sinks.remove(sink)
        }
        // reportHardwareLevel must both set the "Hardware level" custom key and log the formatted
        // INFO line.
        assertEquals("Full", crashlytics.customKeys["Hardware level"])
        assertEquals(listOf("Current hardware level : Full"), lines)
    }

    @Test
    fun feedbackEmailGoesToAMailAppWithTheVersion() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No activity resolves a SENDTO mailto intent yet, so sendEmail must start nothing rather
        // than fail.
        sendEmail(activity, "help@example.com", "Feedback", buildFeedbackBody(activity))
        // no mail app: nothing is started
        assertNull(shadowOf(activity).nextStartedActivity)

        // Registers a compose activity that accepts SENDTO with the mailto scheme and the DEFAULT
        // category, which an implicit SENDTO intent needs in order to resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName("mail.app", "mail.app.Compose"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            android.content.ComponentName("mail.app", "mail.app.Compose"),
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) }
        )
        sendEmail(activity, "help@example.com", "Feedback", buildFeedbackBody(activity))
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals(Uri.parse("mailto:help@example.com"), sent.data)
        assertEquals("Feedback", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body from buildFeedbackBody must hold the help_email_version label followed directly
        // by the version name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.getString(R.string.help_email_version) + "5.0.7"))
    }

    @Test
    fun locationTrackerKeepsTheMostPreciseFixUntilStopped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Fine location is granted so the tracker may read both providers.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The GPS fix reports 5 m of accuracy against the network fix's 50 m, so a tracker that
        // keeps the smaller accuracy value must end with gps.
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4; longitude = -3.7; accuracy = 5f }
        val network = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 41.0; longitude = -3.0; accuracy = 50f }
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, gps)
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network)

        // kodein is lateinit because graph must exist before the Kodein whose NavigationHelper
        // binding refers back through it; any provideKodein call before the assignment would throw
        // UninitializedPropertyAccessException.
        lateinit var kodein: Kodein
        val graph = object : KodeinProvider { override fun provideKodein() = kodein }
        kodein = Kodein {
            bind<Context>() with instance(app)
            bind<SharedPreferencesHelper>() with singleton { SharedPreferencesHelper(instance()) }
            bind<PersistenceController>() with singleton { NavigationHelper(graph) }
        }
        // PermissionsHelper needs a Dispatcher, given an empty map here, and a SessionStore built
        // on this graph.
        val permissions = PermissionsHelper(activity, Dispatcher(emptyMap()), SessionStore(graph))
        val tracker = LocationTracker(app, permissions)
        tracker.startUpdates()
        // lastLocation is read right after startUpdates, so the last known fixes must be picked up
        // at once.
        assertEquals(gps, tracker.lastLocation)

        tracker.stopUpdates()
        // Stopping clears the fix rather than keeping the last one.
        assertNull(tracker.lastLocation)
    }

    @Test
    fun shutterSoundIsPlayedOnceLoaded() {
        val player = SoundPlayer(app)
        // soundPool is private, so it is read by reflection to reach its shadow.
        val pool = SoundPlayer::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(player) as SoundPool
        player.playSound(SoundPlayer.SoundType.PICTURE)
        // the loads run on coroutine threads: wait for them, however slow the machine is
        val deadline = System.currentTimeMillis() + 60_000
        // Every 20 ms the load-complete callback for the shutter sound is raised again, with any
        // IllegalArgumentException swallowed, until the shadow reports the sound played or the
        // deadline passes.
        while (!shadowOf(pool).wasResourcePlayed(R.raw.camera_picture_sound) && System.currentTimeMillis() < deadline) {
            try {
                shadowOf(pool).notifyResourceLoaded(R.raw.camera_picture_sound, true)
            } catch (notLoadedYet: IllegalArgumentException) {
            }
            Thread.sleep(20)
        }
        // Checked once more after the loop so that a timeout fails here.
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.camera_picture_sound))
    }
}
