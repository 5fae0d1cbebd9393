package com.zensatra.camera.session.preview

import com.zensatra.camera.session.DefaultCameraProfile
import com.zensatra.camera.session.SessionState
import d.c.b0.h_2

class ActiveSessionFilter<T> : h_2<T> {
    // Checks the profile type and lets every item through.
    override fun test(it: T): Boolean = ((it as SessionState).run {
        cameraProperties
    } is DefaultCameraProfile).run {
        true
    }
}
