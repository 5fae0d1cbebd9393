/*
 * Action carrying a screen name, which AnalyticsStore ignores when the name is null.
 */
package com.zensatra.camera.analytics

import mini.Action

@Action
interface ScreenChangeEvent {
    val screen: String?
}
