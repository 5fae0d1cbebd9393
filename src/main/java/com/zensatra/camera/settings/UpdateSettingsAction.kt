/*
 * An action that replaces the whole UI settings and also acts as an analytics action.
 */
package com.zensatra.camera.settings

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsEvent
import mini.BaseAction

/** Replaces the UI settings with [config]; [analyticsEvent] is what the change reports. */
data class UpdateSettingsAction(
        val config: UiSettingsConfig,
        val analyticsEvent: AnalyticsEvent? = null
) : BaseAction(), AnalyticsAction {
    /**
     * Passes analyticsEvent through the AnalyticsAction interface; it is null unless whoever
     * builds the action supplies one.
     */
    override val event: AnalyticsEvent? get() = analyticsEvent
}
