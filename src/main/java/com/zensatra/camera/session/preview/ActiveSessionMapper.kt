package com.zensatra.camera.session.preview

import com.zensatra.camera.session.DefaultCameraProfile
import com.zensatra.camera.session.SessionState
import d.c.b0.f_2

class ActiveSessionMapper<T, R> : f_2<T, R> {
    /**
     * True only when cameraProperties is a DefaultCameraProfile, so R must be Boolean.
     */
    override fun apply(t: T): R = ((t as SessionState).run {
        cameraProperties
    } is DefaultCameraProfile) as R
}
