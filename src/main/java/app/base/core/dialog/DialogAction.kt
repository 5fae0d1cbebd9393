package app.base.core.dialog

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsEvent
import mini.BaseAction
import mini.SilentAction

/** A dialog interaction, reported to analytics and not logged. */
data class DialogAction(override val event: AnalyticsEvent? = null) : BaseAction(), AnalyticsAction, SilentAction
