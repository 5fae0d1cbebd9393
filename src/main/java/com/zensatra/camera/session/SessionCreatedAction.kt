/*
 * Action reporting the outcome of session creation; it supplies an analytics event built from the
 * task result and mode, and a screen name.
 */
package com.zensatra.camera.session

import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsEvent
import com.zensatra.camera.analytics.ScreenChangeEvent
import com.zensatra.camera.analytics.events.SessionCreationEvent
import java.util.Locale
import mini.BaseAction
import mini.Task

data class SessionCreatedAction(private val config: SessionHolder?,
                                private val mode: CameraMode,
                                val task: Task) : BaseAction(), AnalyticsAction, ScreenChangeEvent {

    override val event: AnalyticsEvent = SessionCreationEvent(task.isSuccess, mode)

    /**
     * Screen name is the lowercased mode plus the camera side, so PHOTO on camera "0" gives
     * photo_rear; a null holder gives null.
     */
    override val screen: String? = config?.let { "${config.config.mode.toString().lowercase(Locale.getDefault())}_${if (config.config.cameraId == "0") "rear" else "front"}" }

    override fun toString(): String = "SessionCreatedAction(task=$task)"
}
