/*
 * Applies per-version changes to camera settings. Each block runs when its boundary lies between
 * from and to, so a call from 2 to 3 runs only the third block.
 */
package camera.settings.migration

import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags

internal class SharedPreferencesMigrationStep(
    private val sharedPreferencesHelper: SharedPreferencesHelper
) : MigrationStep {

    /**
     * Data at any earlier version migrates, and only toward the current VERSION.
     */
    override fun canMigrate(version: Int, target: Int): Boolean =
        version < target && target == SharedPreferencesHelper.VERSION

    override fun migrate(version: Int, target: Int, from: Int, to: Int) {
        // Version 0 -> 1
        if (from < 1 && to >= 1) {
            // Keeps only a numeric value under "T", wipes everything else including the stored
            // version, then rewrites the value under LastPictureKey; a non-numeric value is
            // dropped.
            val value = sharedPreferencesHelper.getString("T")
                ?.toLongOrNull()
            sharedPreferencesHelper.clear()
            if (value != null) {
                sharedPreferencesHelper.putString(Keys.LastPictureKey().generateKey(), value.toString())
            }
        }

        // Version 1 -> 2
        if (from < 2 && to >= 2) {
            // Same wipe-and-keep pattern, now for LastPictureKey alone.
            val value = sharedPreferencesHelper.getString(Keys.LastPictureKey().generateKey())
                ?.toLongOrNull()
            sharedPreferencesHelper.clear()
            if (value != null) {
                sharedPreferencesHelper.putString(Keys.LastPictureKey().generateKey(), value.toString())
            }
        }

        // Version 2 -> 3
        if (from < 3 && to >= 3) {
            // Drops the HDR setting for camera ids "0" and "1" only.
            sharedPreferencesHelper.remove(Keys.HdrKey(Tags.CameraId("0")).generateKey())
            sharedPreferencesHelper.remove(Keys.HdrKey(Tags.CameraId("1")).generateKey())
        }

        // Version 3 -> 4
        if (from < 4 && to >= 4) {
            // Only the legacy warning entry is removed; other settings stay.
            sharedPreferencesHelper.remove(Keys.LegacyWarningKey().generateKey())
        }
    }

}
