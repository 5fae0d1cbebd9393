/*
 * Maps each PhotoState to its capturing value, cast unchecked to output type R.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.photo.PhotoState
import io.reactivex.functions.Function

class PhotoResetMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = (t as PhotoState).run {
        capturing
    } as R
}
