package com.zensatra.camera.app

import com.zensatra.camera.session.capture.FocusPresenter
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a FocusPresenter from the untagged KodeinProvider binding.
 */
internal object SessionWrapperFactory : (NoArgSimpleBindingKodein<*>) -> FocusPresenter {
    /**
     * Despite its name, this token resolves KodeinProvider.
     */
    class FirebaseConfigTypeTokenT : TypeReference<KodeinProvider>()

    /**
     * A new presenter is constructed on each call.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): FocusPresenter {
        return FocusPresenter(receiver.dkodein.Instance(TT(FirebaseConfigTypeTokenT()), null))
    }
}
