package com.zensatra.camera.session.preview

import com.zensatra.camera.face_detection.FaceDetectionState
import d.c.b0.h_2

/**
 * An item that is not a FaceDetectionState throws ClassCastException, although every other item
 * passes.
 */
class FaceStateFlushFilter<T> : h_2<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as FaceDetectionState).run {
        capturing
    }.run {
        true
    }
}
