/*
 * Action carrying a new session config; the optional analytics event is exposed as
 * AnalyticsAction's event property.
 */
package com.zensatra.camera.session

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsEvent
import mini.BaseAction

data class UpdateSessionConfigAction(
    val config: SessionConfig,
    val analyticsEvent: AnalyticsEvent? = null
) : BaseAction(), AnalyticsAction {
    override val event: AnalyticsEvent? get() = analyticsEvent
}
