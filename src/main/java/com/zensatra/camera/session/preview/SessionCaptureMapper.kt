/*
 * Maps each CaptureState to config.photoParamsConfig as R; a null result fails an RxJava map.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.CaptureState
import io.reactivex.functions.Function

class SessionCaptureMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = (t as CaptureState).run {
        config.photoParamsConfig
    } as R
}
