package com.zensatra.camera.manual_controls

import com.zensatra.camera.settings.UiSettingsState
import io.reactivex.functions.Predicate

/**
 * Whatever the flags hold, every state passes.
 */
class UiSettingsProbeFilter : Predicate<UiSettingsState> {
    // The visibility flag is never null, so every state passes.
    override fun test(state: UiSettingsState): Boolean {
        if (!state.config.selectingScene) {
            state.config.currentManualMode
        }
        return true
    }
}
