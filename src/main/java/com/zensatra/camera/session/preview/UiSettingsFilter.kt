/*
 * Passes only UiSettingsState items whose config.previewMode is non-null; other input types throw
 * ClassCastException.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsState
import io.reactivex.functions.Predicate

class UiSettingsFilter<T : Any> : Predicate<T> {
    override fun test(it: T): Boolean = (it as UiSettingsState).run {
        config.previewMode
    } != null
}
