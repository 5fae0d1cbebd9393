package app.ads

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsEvent
import mini.BaseAction

/** The app-opinion (rating) prompt was answered; reported to analytics. */
data class AppOpinionCompleteAction(override val event: AnalyticsEvent? = null) : BaseAction(), AnalyticsAction
