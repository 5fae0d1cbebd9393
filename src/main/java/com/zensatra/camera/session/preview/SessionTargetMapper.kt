/*
 * Maps each SessionState to its config as R; a null config fails an RxJava map.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionState
import io.reactivex.functions.Function

class SessionTargetMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = (t as SessionState).run {
        config
    } as R
}
