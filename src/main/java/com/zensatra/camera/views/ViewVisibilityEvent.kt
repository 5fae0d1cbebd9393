/*
 * Action that is also an AnalyticsAction and a SilentAction, exposing a ViewInteractionEvent built
 * from the given kind as its event.
 */
package com.zensatra.camera.views

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.events.ViewInteractionEvent
import com.zensatra.camera.analytics.events.ViewInteractionKind
import mini.BaseAction
import mini.SilentAction

class ViewVisibilityEvent(
        kind: ViewInteractionKind
) : BaseAction(), AnalyticsAction, SilentAction {
    override val event = ViewInteractionEvent(kind)
}
