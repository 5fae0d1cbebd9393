/*
 * Session creation analytics event that reports success as "yes" or "no" and passes the CameraMode
 * through unchanged.
 */
package com.zensatra.camera.analytics.events

import com.zensatra.camera.analytics.AnalyticsEvent
import com.zensatra.camera.session.CameraMode

open class SessionCreationEvent(success: Boolean, mode: CameraMode) : AnalyticsEvent {
    override val name = "session_creation"
    override val params = mapOf("success" to if (success) "yes" else "no", "mode" to mode)

    companion object
}
