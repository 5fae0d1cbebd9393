package com.zensatra.camera.app

import com.zensatra.camera.session.capture.FlashState
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a FlashState from the untagged KodeinProvider binding.
 */
internal object SessionControllerFactory2 : (NoArgSimpleBindingKodein<*>) -> FlashState {
    /**
     * Despite its name, this token resolves KodeinProvider.
     */
    class FirebaseConfigTypeTokenV : TypeReference<KodeinProvider>()

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): FlashState {
        return FlashState(receiver.dkodein.Instance(TT(FirebaseConfigTypeTokenV()), null))
    }
}
