package com.zensatra.camera.session.preview

import com.zensatra.camera.video.VideoState
import d.c.b0.f_2

class VideoFlushMapper<T, R> : f_2<T, R> {
    /**
     * Unchecked cast, so R must match the type that flush() returns.
     */
    override fun apply(t: T): R = (t as VideoState).run {
        status
    }.flush() as R
}
