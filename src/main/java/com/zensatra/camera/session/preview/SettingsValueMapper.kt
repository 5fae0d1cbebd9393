package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsState
import d.c.b0.f_2

/**
 * Unchecked cast, so R must be Boolean to match the first-frame flag.
 */
class SettingsValueMapper<T, R> : f_2<T, R> {
    override fun apply(t: T): R = (t as UiSettingsState).run {
        isPreviewFirstFrameArrived
    } as R
}
