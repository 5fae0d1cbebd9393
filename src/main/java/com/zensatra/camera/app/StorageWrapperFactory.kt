package com.zensatra.camera.app

import com.zensatra.camera.storage.SdCardController
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds an SdCardController from the untagged KodeinProvider binding.
 */
internal object StorageWrapperFactory : (NoArgSimpleBindingKodein<*>) -> SdCardController {
    /**
     * Despite its name, this token resolves KodeinProvider.
     */
    class FirebaseConfigTypeTokenU : TypeReference<KodeinProvider>()

    /**
     * A new controller is constructed on each call.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SdCardController {
        return SdCardController(receiver.dkodein.Instance(TT(FirebaseConfigTypeTokenU()), null))
    }
}
