/*
 * Passes only CaptureState items whose config.photoParamsConfig is non-null; other input types
 * throw ClassCastException.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.CaptureState
import io.reactivex.functions.Predicate

class SessionCaptureFilter<T : Any> : Predicate<T> {
    override fun test(it: T): Boolean = (it as CaptureState).run {
        config.photoParamsConfig
    } != null
}
