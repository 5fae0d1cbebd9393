package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsState
import d.c.b0.h_2

class UiSettingsFilter<T> : h_2<T> {
    /**
     * Passes only states whose preview mode is set, so the mapper never yields null.
     */
    override fun test(it: T): Boolean = (it as UiSettingsState).run {
        config.previewMode
    } != null
}
