/*
 * Wraps the throwable from a failed video recording and reports it to analytics as a camera error
 * of kind VIDEO_RECORD_FAILED.
 */
package com.zensatra.camera.video

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsEvent
import com.zensatra.camera.analytics.events.CameraErrorEvent
import com.zensatra.camera.analytics.events.CameraErrorKind
import mini.BaseAction

data class VideoRecordingErrorAction(
    val exception: Throwable
) : BaseAction(), AnalyticsAction {
    override val event: AnalyticsEvent = CameraErrorEvent(CameraErrorKind.VIDEO_RECORD_FAILED)
}
