package com.zensatra.camera.session.preview

import com.zensatra.camera.photo.PhotoState
import d.c.b0.h_2

/**
 * An item that is not a PhotoState throws ClassCastException.
 */
class PhotoCaptureFilter<T> : h_2<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as PhotoState).run {
        isTicking
    }.run {
        true
    }
}
