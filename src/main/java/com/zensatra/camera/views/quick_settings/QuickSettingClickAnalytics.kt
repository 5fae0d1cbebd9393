/*
 * Extends the quick setting click interaction event by adding the setting's tag, under the
 * quick_setting key, to the inherited parameters.
 */
package com.zensatra.camera.views.quick_settings

import com.zensatra.camera.analytics.events.ViewInteractionEvent
import com.zensatra.camera.analytics.events.ViewInteractionKind

class QuickSettingClickAnalytics(
    private val quickSettingTag: String,
) : ViewInteractionEvent(ViewInteractionKind.CLICK_QUICK_SETTING) {

    override val params: Map<String, Any?>
        get() = super.params + ("quick_setting" to quickSettingTag)
}
