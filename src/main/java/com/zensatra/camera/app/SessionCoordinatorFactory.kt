package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CameraHelper
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a CameraHelper from the untagged DispatchTarget binding.
 */
internal object SessionCoordinatorFactory : (m<*>) -> CameraHelper {
    /**
     * Despite its name, this token resolves DispatchTarget, not a config object.
     */
    class FirebaseConfigTypeToken : e0<DispatchTarget>()

    override fun invoke(receiver: m<*>): CameraHelper {
        /**
         * Resolution happens on every call, so the returned helper is never cached here.
         */
        return CameraHelper(receiver.a().a(i0.a(FirebaseConfigTypeToken()), null))
    }
}
