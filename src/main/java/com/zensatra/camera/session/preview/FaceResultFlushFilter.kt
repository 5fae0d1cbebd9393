package com.zensatra.camera.session.preview

import com.zensatra.camera.face_detection.FaceDetectionState
import io.reactivex.functions.Predicate

/**
 * An item that is not a FaceDetectionState throws ClassCastException, although every other item
 * passes.
 */
class FaceResultFlushFilter<T : Any> : Predicate<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as FaceDetectionState).run {
        enabled
    }.run {
        true
    }
}
