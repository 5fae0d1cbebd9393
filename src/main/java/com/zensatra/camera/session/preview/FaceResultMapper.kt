/*
 * Maps each FaceDetectionState to its enabled value, cast unchecked to R; other inputs throw
 * ClassCastException.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.face_detection.FaceDetectionState
import io.reactivex.functions.Function

class FaceResultMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = (t as FaceDetectionState).run {
        enabled
    } as R
}
