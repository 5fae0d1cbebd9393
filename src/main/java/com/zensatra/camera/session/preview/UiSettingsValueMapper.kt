package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsState
import d.c.b0.f_2

class UiSettingsValueMapper<T, R> : f_2<T, R> {
    /**
     * Unchecked cast, so R must match the preview mode's type.
     */
    override fun apply(t: T): R = (t as UiSettingsState).run {
        config.previewMode
    } as R
}
