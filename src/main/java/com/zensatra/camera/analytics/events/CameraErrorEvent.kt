/*
 * Analytics event named camera_error whose single kind parameter carries the given error kind.
 */
package com.zensatra.camera.analytics.events

import com.zensatra.camera.analytics.AnalyticsEvent

open class CameraErrorEvent(kind: CameraErrorKind) : AnalyticsEvent {
    override val name = "camera_error"
    override val params = mapOf("kind" to kind)

    companion object
}
