package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsState
import d.c.b0.h_2

/**
 * An item that is not a UiSettingsState throws ClassCastException, although the result is always
 * true.
 */
class SettingsFlushFilter<T> : h_2<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as UiSettingsState).run {
        isPreviewFirstFrameArrived
    }.run {
        true
    }
}
