/*
 * Action bundling optional capture-request settings for the common, photo, manual, video, focus
 * and exposure parts; every field defaults to null, so callers pass only the parts they have.
 */
package com.zensatra.camera.session

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsEvent
import com.zensatra.camera.session.common.CommonCaptureConfig
import com.zensatra.camera.session.common.CommonCaptureSettings
import com.zensatra.camera.session.config.VideoParamsConfig
import com.zensatra.camera.session.focus.AfAeConfig
import com.zensatra.camera.session.config2.ManualModeConfig
import com.zensatra.camera.session.config2.PhotoParamsConfig
import mini.BaseAction

data class UpdateCaptureRequestAction(
        private val needToUpdatePreview: Boolean = true,

        val commonConfig: CommonCaptureConfig? = null,
        val photoConfig: PhotoParamsConfig? = null,
        val manualModeConfig: ManualModeConfig? = null,
        val videoConfig: VideoParamsConfig? = null,
        val commonCaptureSettings: CommonCaptureSettings? = null,
        val afAeConfig: AfAeConfig? = null,

        val analyticsEvent: AnalyticsEvent? = null) : BaseAction(), AnalyticsAction {

    /**
     * Exposes the optional analytics event; it is null when none was supplied.
     */
    override val event: AnalyticsEvent? get() = analyticsEvent

    fun isNeedToUpdatePreview(): Boolean = needToUpdatePreview
}
