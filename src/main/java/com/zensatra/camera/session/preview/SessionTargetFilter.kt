/*
 * Passes only SessionState items whose config is non-null; other input types throw
 * ClassCastException.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionState
import io.reactivex.functions.Predicate

class SessionTargetFilter<T : Any> : Predicate<T> {
    override fun test(it: T): Boolean = (it as SessionState).run {
        config
    } != null
}
