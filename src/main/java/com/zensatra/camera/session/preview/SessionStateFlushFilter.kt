package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionState
import io.reactivex.functions.Predicate

/**
 * An item that is not a SessionState throws ClassCastException, although every other item passes.
 */
class SessionStateFlushFilter<T : Any> : Predicate<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as SessionState).run {
        isSessionOpened
    }.run {
        true
    }
}
