/*
 * Interaction kinds that ViewInteractionEvent reports, each naming a clicked control.
 */
package com.zensatra.camera.analytics.events

enum class ViewInteractionKind {
    CLICK_THUMBNAIL, CLICK_PAYMENT_BUTTON, CLICK_QUICK_SETTING, CLICK_MANUAL_CONTROL
}
