package com.zensatra.camera.app

import com.zensatra.camera.storage.SdCardController
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds an SdCardController from the untagged DispatchTarget binding.
 */
internal object StorageWrapperFactory : (m<*>) -> SdCardController {
    /**
     * Despite its name, this token resolves DispatchTarget.
     */
    class FirebaseConfigTypeTokenU : e0<DispatchTarget>()

    /**
     * A new controller is constructed on each call.
     */
    override fun invoke(receiver: m<*>): SdCardController {
        return SdCardController(receiver.a().a(i0.a(FirebaseConfigTypeTokenU()), null))
    }
}
