/*
 * Maps UI settings to true while a scene is being selected or a manual mode is open.
 */
package com.zensatra.camera.manual_controls

import com.zensatra.camera.settings.UiSettingsState
import io.reactivex.functions.Function

class HelpVisibilityMapper : Function<UiSettingsState, Boolean> {
    override fun apply(state: UiSettingsState): Boolean {
        return state.config.selectingScene || state.config.currentManualMode != null
    }
}
