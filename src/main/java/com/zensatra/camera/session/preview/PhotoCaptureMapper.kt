package com.zensatra.camera.session.preview

import com.zensatra.camera.photo.PhotoState
import d.c.b0.f_2

class PhotoCaptureMapper<T, R> : f_2<T, R> {
    /**
     * Unchecked cast, so R must be Boolean to match isTicking.
     */
    override fun apply(t: T): R = (t as PhotoState).run {
        isTicking
    } as R
}
