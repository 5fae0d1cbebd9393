/*
 * Maps each SessionState to a Boolean, true when cameraProperties is a DefaultCameraProfile, cast
 * unchecked to R.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.DefaultCameraProfile
import com.zensatra.camera.session.SessionState
import io.reactivex.functions.Function

class ActiveSessionMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = ((t as SessionState).run {
        cameraProperties
    } is DefaultCameraProfile) as R
}
