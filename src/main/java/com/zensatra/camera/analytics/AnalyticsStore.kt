/*
 * Reduces analytics actions into Firebase calls through the injected SettingKeyAction, and reports
 * the camera hardware level once as a user property. Event parameters pass through
 * toAnalyticsBundle before logging, and screen names are paired with the injected main activity.
 */
package com.zensatra.camera.analytics

import android.app.Activity
import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.CameraPropertiesImpl
import com.zensatra.camera.session.SessionStore
import mini.Reducer
import mini.rx.flowable
import org.kodein.di.generic.instance

class AnalyticsStore(cameraKodein: KodeinProvider) : BaseStore<Unit>(cameraKodein) {

    private val sessionStore: SessionStore by instance()
    private val controller: SettingKeyAction by instance()
    private val mainActivity: Activity by instance(tag = "ActivityTag")

    init {
        // Only the first non-null CameraPropertiesImpl is used; take(1) ends the subscription
        // after a single user property is set.
        sessionStore.flowable()
            .filter { it.cameraProperties != null }
            .map { it.cameraProperties!! }
            .distinctUntilChanged()
            .filter { it is CameraPropertiesImpl }
            .take(1)
            .subscribe { cameraProperties ->
                val hardwareLevel = when {
                    // Checks run from the highest level down, so the first true flag wins; if none
                    // is true the value is "Unknown".
                    cameraProperties.isLevel3 -> "Level 3"
                    cameraProperties.isFullLevel -> "Full"
                    cameraProperties.isLimitedLevel -> "Limited"
                    cameraProperties.isLegacyLevel -> "Legacy"
                    else -> "Unknown"
                }

                controller.setUserProperty("hardware_level", hardwareLevel)
            }
            .track()
    }

    @Reducer
    fun onAnalyticsEvent(action: AnalyticsAction) {
        // An action with no event, or whose shouldTrack returns false, logs nothing.
        val event = action.event ?: return
        if (!action.shouldTrack()) return

        val params = event.params.toAnalyticsBundle()
        controller.logEvent(event.name, params)
    }

    @Reducer
    fun onScreenChange(action: ScreenChangeEvent) {
        val screenName = action.screen ?: return
        controller.setCurrentScreen(mainActivity, screenName)
    }
}
