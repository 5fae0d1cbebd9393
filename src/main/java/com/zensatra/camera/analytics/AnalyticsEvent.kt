/*
 * An analytics event as a name plus parameters; null parameter values are dropped when bundled.
 */
package com.zensatra.camera.analytics

interface AnalyticsEvent {
    val name: String
    val params: Map<String, Any?>
}
