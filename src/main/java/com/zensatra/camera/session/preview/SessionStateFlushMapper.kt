/*
 * Maps each SessionState to its isSessionOpened value, cast unchecked to output R.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionState
import io.reactivex.functions.Function

class SessionStateFlushMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = (t as SessionState).run {
        isSessionOpened
    } as R
}
