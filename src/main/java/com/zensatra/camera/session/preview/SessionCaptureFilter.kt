package com.zensatra.camera.session.preview

import com.zensatra.camera.session.CaptureState
import d.c.b0.h_2

class SessionCaptureFilter<T> : h_2<T> {
    /**
     * Passes only states whose photo config is set, so the paired mapper never emits null.
     */
    override fun test(it: T): Boolean = (it as CaptureState).run {
        config.photoConfig
    } != null
}
