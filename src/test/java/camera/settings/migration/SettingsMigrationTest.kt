/*
 * Robolectric tests of the settings migration that NavigationHelper.migrate runs against the app's
 * SharedPreferencesHelper. Each test seeds the preferences at a given version and runs the
 * migration on a graph that extends the app's Kodein with a local Dispatcher. It then checks the
 * stored version, the moved or dropped keys and the return value, which is true when steps ran and
 * false when the settings were already current. The Dispatcher maps
 * SettingsMigrationCompleteAction to itself so that a subscriber can collect the completion
 * action.
 */
package camera.settings.migration

import com.zensatra.camera.app.App
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags
import mini.Dispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsMigrationTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val dispatcher = Dispatcher(
        mapOf(SettingsMigrationCompleteAction::class to listOf(SettingsMigrationCompleteAction::class))
    )
    private val graph = object : KodeinProvider {
        val kodein = Kodein {
            extend(app.kodein)
            bind<Dispatcher>() with instance(dispatcher)
        }
        override fun provideKodein() = kodein
    }
    /**
     * Taken from the app's own graph, so it reads and writes the same preferences the migration
     * works on.
     */
    private val preferences = app.kodein.direct.instance<SharedPreferencesHelper>()

    @Test
    fun legacySettingsMigrateToTheCurrentVersion() {
        // No version is stored, so migration starts from 0 and must move the legacy "T" value to
        // the last-picture key.
        preferences.putString("T", "1234")
        preferences.putString(Keys.HdrKey(Tags.CameraId("0")).generateKey(), "HDR")
        val completed = mutableListOf<SettingsMigrationCompleteAction>()
        dispatcher.subscribe(SettingsMigrationCompleteAction::class) { action -> completed += action }

        assertTrue(NavigationHelper(graph).migrate())

        assertEquals(SharedPreferencesHelper.VERSION, preferences.getVersion())
        assertEquals("1234", preferences.getString(Keys.LastPictureKey().generateKey()))
        assertNull(preferences.getString("T"))
        assertNull(preferences.getString(Keys.HdrKey(Tags.CameraId("0")).generateKey()))
        // Exactly one completion action must be dispatched, going from 0 to VERSION with true.
        assertEquals(listOf(SettingsMigrationCompleteAction(0, SharedPreferencesHelper.VERSION, true)), completed)
    }

    @Test
    fun version2SettingsTakeOnlyTheLaterSteps() {
        // Version 2 is written straight to the camera_settings file, bypassing the helper, so that
        // only the later steps run.
        app.getSharedPreferences("camera_settings", 0).edit().putInt("version", 2).commit()
        preferences.putString(Keys.HdrKey(Tags.CameraId("0")).generateKey(), "HDR")
        preferences.putString("grid", "on")

        assertTrue(NavigationHelper(graph).migrate())

        assertEquals(SharedPreferencesHelper.VERSION, preferences.getVersion())
        assertNull(preferences.getString(Keys.HdrKey(Tags.CameraId("0")).generateKey()))
        // The HDR key is still removed by a later step, while the grid value is kept.
        assertEquals("on", preferences.getString("grid"))
    }

    @Test
    fun currentSettingsAreLeftAlone() {
        preferences.setVersion()
        preferences.putString("grid", "on")

        // At VERSION already, migrate changes nothing and returns false.
        assertFalse(NavigationHelper(graph).migrate())

        assertEquals("on", preferences.getString("grid"))
    }
}
