package com.zensatra.camera.session.preview

import com.zensatra.camera.photo.PhotoState
import d.c.b0.f_2

class PhotoFlushMapper<T, R> : f_2<T, R> {
    /**
     * Unchecked cast, so R must be Boolean to match isProcessing.
     */
    override fun apply(t: T): R = (t as PhotoState).run {
        isProcessing
    } as R
}
