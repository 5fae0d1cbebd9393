package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionState
import d.c.b0.f_2

class SessionStateFlushMapper<T, R> : f_2<T, R> {
    /**
     * Unchecked cast, so R must be Boolean to match isSessionOpened.
     */
    override fun apply(t: T): R = (t as SessionState).run {
        isSessionOpened
    } as R
}
