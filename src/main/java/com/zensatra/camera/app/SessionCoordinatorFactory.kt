package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CameraHelper
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a CameraHelper from the untagged KodeinProvider binding.
 */
internal object SessionCoordinatorFactory : (NoArgSimpleBindingKodein<*>) -> CameraHelper {
    /**
     * Despite its name, this token resolves KodeinProvider, not a config object.
     */
    class FirebaseConfigTypeToken : TypeReference<KodeinProvider>()

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): CameraHelper {
        /**
         * Resolution happens on every call, so the returned helper is never cached here.
         */
        return CameraHelper(receiver.dkodein.Instance(TT(FirebaseConfigTypeToken()), null))
    }
}
