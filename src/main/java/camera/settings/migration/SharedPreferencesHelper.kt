/*
 * Wraps two private preference files: one holds camera settings plus their schema version, and the
 * other holds terms acceptance. clear never touches the terms file, so a failed migration keeps
 * the terms answer.
 */
package camera.settings.migration

import android.content.Context
import android.content.SharedPreferences
import app.logging.core.Logger
import com.zensatra.camera.persistence.settings.Keys

class SharedPreferencesHelper(context: Context) {
    companion object {
        const val VERSION = 4
    }

    private val settings: SharedPreferences =
        context.getSharedPreferences("camera_settings", Context.MODE_PRIVATE)

    private val terms: SharedPreferences =
        context.getSharedPreferences("terms_settings", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        settings.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? {
        return settings.getString(key, null)
    }

    fun clear() {
        settings.edit().clear().apply()
    }

    /**
     * A missing version reads as 0, so a fresh install migrates from the start.
     */
    fun getVersion(): Int {
        return settings.getInt("version", 0)
    }

    fun setVersion() {
        settings.edit().putInt("version", VERSION).apply()
    }

    fun remove(key: String) {
        settings.edit().remove(key).apply()
    }

    /**
     * A missing entry or any string other than "true", in any letter case, yields false.
     */
    fun isTermsAccepted(): Boolean {
        val key = Keys.TermsAndConditionsAcceptedKey()
        return (terms.getString(key.generateKey(), null)?.toBoolean() ?: false)
            .also { Logger.d { "Terms accepted: $it" } }
    }

    fun acceptTerms() {
        val key = Keys.TermsAndConditionsAcceptedKey()
        // commit writes synchronously before the read-back check logged below.
        terms.edit().putString(key.generateKey(), true.toString()).commit().also {
            Logger.d { "Accepting terms." }
        }
        Logger.d { "Terms accepted: ${isTermsAccepted()}" }
    }
}
