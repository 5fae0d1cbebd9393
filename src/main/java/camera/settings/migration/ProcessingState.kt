/*
 * Reads, writes and removes settings as strings in preferences under keys built by generateKey. It
 * also upgrades stored data to SharedPreferencesHelper.VERSION one step at a time and dispatches a
 * completion action with the outcome. The dispatcher and helper come from the Kodein container,
 * and the migration step works on the same helper.
 */
package camera.settings.migration

import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mini.Dispatcher
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

internal class ProcessingState(cameraKodein: KodeinProvider) : MigrationMarker, KodeinAware {

    override val kodein = cameraKodein.provideKodein()
    private val dispatcher: Dispatcher by instance()
    private val sharedPreferencesHelper: SharedPreferencesHelper by instance()

    /**
     * Kodein delegates resolve on first access, so this initializer fetches the helper during
     * construction, which needs kodein to be assigned above it.
     */
    private val migrationStep: MigrationStep = SharedPreferencesMigrationStep(
        sharedPreferencesHelper = sharedPreferencesHelper
    )

    fun <T> load(key: SettingKey, default: T): Tag? {
        return sharedPreferencesHelper.getString(key.generateKey())?.let {
            TagImpl(
                key = key,
                value = it
            )
        }
    }

    /**
     * Values are stored via toString, so a null value is saved as the text "null".
     */
    fun <T> save(key: SettingKey, value: T) {
        sharedPreferencesHelper.putString(key.generateKey(), value.toString())
    }

    fun remove(key: SettingKey) {
        sharedPreferencesHelper.remove(key.generateKey())
    }

    /**
     * Runs only when the stored version is below VERSION; otherwise returns false without changes.
     */
    fun migrate(): Boolean {
        val version = sharedPreferencesHelper.getVersion()
        return version.let {
            try {
                // Example: stored version 1 with VERSION 4 runs steps 1→2, 2→3 and 3→4, then
                // records 4 and dispatches success.
                if (migrationStep.canMigrate(
                        version,
                        SharedPreferencesHelper.VERSION
                    )
                ) {
                    (version until SharedPreferencesHelper.VERSION).forEach { from ->
                        Logger.d { "Migrating from $from to ${from + 1}" }
                        migrationStep.migrate(version, SharedPreferencesHelper.VERSION, from, from + 1)
                    }
                    sharedPreferencesHelper.setVersion()
                    dispatcher.dispatch(SettingsMigrationCompleteAction(version, SharedPreferencesHelper.VERSION, true))
                    true
                } else {
                    false
                }
            } catch (e: Throwable) {
                // Any failure wipes all settings, and the version is written after the wipe so the
                // same data is not migrated again.
                sharedPreferencesHelper.clear()
                sharedPreferencesHelper.setVersion()
                FirebaseCrashlytics.getInstance().recordException(e)
                dispatcher.dispatch(SettingsMigrationCompleteAction(version, SharedPreferencesHelper.VERSION, false))
                false
            }
        }
    }
}
