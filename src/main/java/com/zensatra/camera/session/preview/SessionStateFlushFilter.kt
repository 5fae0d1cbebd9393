package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionState
import d.c.b0.h_2

/**
 * An item that is not a SessionState throws ClassCastException, although every other item passes.
 */
class SessionStateFlushFilter<T> : h_2<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as SessionState).run {
        isSessionOpened
    }.run {
        true
    }
}
