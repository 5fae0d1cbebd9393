/*
 * Builds a photo or video capture event from the saved storage data, and tracks it only when that
 * data is an image or a video.
 */
package com.zensatra.camera.analytics

import com.zensatra.camera.analytics.events.PhotoCaptureEvent
import com.zensatra.camera.analytics.events.VideoEvent
import com.zensatra.camera.storage.StorageData
import mini.BaseAction

abstract class BaseMediaAction(private val storageData: StorageData?) : BaseAction(), AnalyticsAction {
    override fun shouldTrack(): Boolean {
        return storageData != null && (storageData.isImage || storageData.isVideo)
    }

    // Built once, when the action is created
    override val event: AnalyticsEvent? = createEvent()

    private fun createEvent(): AnalyticsEvent? {
        val data = storageData ?: return null
        return when {
            // Relies on savedImage being set whenever isImage is true, and savedVideo whenever
            // isVideo is; otherwise the !! throws while the action is being constructed.
            data.isImage -> PhotoCaptureEvent(data.savedImage!!)
            data.isVideo -> VideoEvent(data.savedVideo!!)
            else -> null
        }
    }
}
