/*
 * Maps each UiSettingsState to its previewFirstFrameArrived value, cast unchecked to the output
 * type R.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsState
import io.reactivex.functions.Function

class SettingsValueMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = (t as UiSettingsState).run {
        previewFirstFrameArrived
    } as R
}
