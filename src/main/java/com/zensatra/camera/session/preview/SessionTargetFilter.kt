package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionState
import d.c.b0.h_2

class SessionTargetFilter<T> : h_2<T> {
    /**
     * Passes only states whose config is set, so the paired mapper never emits null.
     */
    override fun test(it: T): Boolean = (it as SessionState).run {
        config
    } != null
}
