/*
 * Analytics event "settings_migration" whose parameters give both versions as strings and the
 * completion flag as a Boolean.
 */
package camera.settings.migration

import com.zensatra.camera.analytics.AnalyticsEvent

data class SettingsMigrationEvent(
    private val start: Int,
    private val end: Int,
    private val completed: Boolean
) : AnalyticsEvent {

    companion object {}

    override val name = "settings_migration"

    override val params = mapOf(
        "start_version" to start.toString(),
        "end_version" to end.toString(),
        "completed" to completed
    )
}
