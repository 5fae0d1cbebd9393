/*
 * Dispatched after a migration attempt with its start and end versions and success flag, and
 * builds the matching analytics event once.
 */
package camera.settings.migration

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsEvent
import mini.BaseAction

data class SettingsMigrationCompleteAction(
    private val start: Int,
    private val end: Int,
    private val completed: Boolean
) : BaseAction(), AnalyticsAction {

    override val event: AnalyticsEvent = SettingsMigrationEvent(start, end, completed)
}
