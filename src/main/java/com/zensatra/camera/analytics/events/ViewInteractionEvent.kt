/*
 * Analytics event named view_interaction whose kind parameter records which interaction occurred.
 */
package com.zensatra.camera.analytics.events

import com.zensatra.camera.analytics.AnalyticsEvent

open class ViewInteractionEvent(kind: ViewInteractionKind) : AnalyticsEvent {
    override val name = "view_interaction"
    override val params: Map<String, Any?> = mapOf("kind" to kind)

    companion object
}
