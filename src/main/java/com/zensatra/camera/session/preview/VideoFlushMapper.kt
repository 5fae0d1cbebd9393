/*
 * Maps each VideoState to status.isActive, cast unchecked to the output type R.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.video.VideoState
import io.reactivex.functions.Function

class VideoFlushMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = (t as VideoState).run {
        status
    }.isActive as R
}
