/*
 * Maps each UiSettingsState to config.previewMode as R; a null result fails an RxJava map.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsState
import io.reactivex.functions.Function

class UiSettingsValueMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = (t as UiSettingsState).run {
        config.previewMode
    } as R
}
