package com.zensatra.camera.views.quick_settings

import com.zensatra.camera.analytics.AnalyticsAction
import mini.BaseAction
import mini.SilentAction

/**
 * Silent action that carries the analytics event of a quick setting click.
 */
class QuickSettingAction(quickSettingTag: String) : BaseAction(), AnalyticsAction, SilentAction {

    /**
     * Built once per action, so every dispatch of this action logs the same tag.
     */
    override val event = QuickSettingClickAnalytics(quickSettingTag)
}
