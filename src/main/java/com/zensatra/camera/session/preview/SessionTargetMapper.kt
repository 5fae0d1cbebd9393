package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionState
import d.c.b0.f_2

class SessionTargetMapper<T, R> : f_2<T, R> {
    /**
     * Unchecked cast, so R must match the type of config.
     */
    override fun apply(t: T): R = (t as SessionState).run {
        config
    } as R
}
