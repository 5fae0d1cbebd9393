package com.zensatra.camera.session.preview

import com.zensatra.camera.session.CaptureState
import d.c.b0.f_2

class SessionCaptureMapper<T, R> : f_2<T, R> {
    /**
     * Unchecked cast, so R must match the photo config's type.
     */
    override fun apply(t: T): R = (t as CaptureState).run {
        config.photoConfig
    } as R
}
