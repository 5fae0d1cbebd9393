package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsState
import io.reactivex.functions.Predicate

/**
 * An item that is not a UiSettingsState throws ClassCastException, although the result is always
 * true.
 */
class SettingsFlushFilter<T : Any> : Predicate<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as UiSettingsState).run {
        previewFirstFrameArrived
    }.run {
        true
    }
}
