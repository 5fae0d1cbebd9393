package com.zensatra.camera.session.preview

import com.zensatra.camera.photo.PhotoState
import io.reactivex.functions.Predicate

/**
 * An item that is not a PhotoState throws ClassCastException.
 */
class PhotoFlushFilter<T : Any> : Predicate<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as PhotoState).run {
        processing
    }.run {
        true
    }
}
