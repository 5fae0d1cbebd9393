/*
 * Action carrying an optional analytics event, tracked unless shouldTrack is overridden to return
 * false.
 */
package com.zensatra.camera.analytics

import mini.Action

@Action
interface AnalyticsAction {
    val event: AnalyticsEvent?
    fun shouldTrack() = true
}
