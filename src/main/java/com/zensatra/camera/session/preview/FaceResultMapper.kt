package com.zensatra.camera.session.preview

import com.zensatra.camera.face_detection.FaceDetectionState
import d.c.b0.f_2

class FaceResultMapper<T, R> : f_2<T, R> {
    /**
     * Unchecked cast, so R must be Boolean to match enabled.
     */
    override fun apply(t: T): R = (t as FaceDetectionState).run {
        enabled
    } as R
}
