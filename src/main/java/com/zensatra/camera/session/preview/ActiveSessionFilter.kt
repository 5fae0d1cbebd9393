package com.zensatra.camera.session.preview

import com.zensatra.camera.session.DefaultCameraProfile
import com.zensatra.camera.session.SessionState
import io.reactivex.functions.Predicate

class ActiveSessionFilter<T : Any> : Predicate<T> {
    // Checks the profile type and lets every item through.
    override fun test(it: T): Boolean = ((it as SessionState).run {
        cameraProperties
    } is DefaultCameraProfile).run {
        true
    }
}
