/*
 * Exposes the persistence controller and state-store operations by handing each one to a single
 * ProcessingState, which reads and writes preference strings and runs settings migration.
 */
package camera.settings.migration

import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.persistence.PersistenceController

internal class NavigationHelper(cameraKodein: KodeinProvider) :
    StateStore<Unit>(cameraKodein), MigrationMarker, PersistenceController {

    private val store = ProcessingState(cameraKodein)

    override fun delete(key: SettingKey) {
        remove(key)
    }

    /**
     * Routes through save so both write paths reach the same store.
     */
    override fun <T> put(key: SettingKey, value: T) {
        save(key, value)
    }

    /**
     * Returns null when the key has no stored string.
     */
    override fun <T> get(key: SettingKey, default: T): Tag? {
        return store.load(key, default)
    }

    override fun remove(key: SettingKey) {
        store.remove(key)
    }

    override fun <T> save(key: SettingKey, value: T) {
        store.save(key, value)
    }

    override fun migrate(): Boolean {
        return store.migrate()
    }
}
