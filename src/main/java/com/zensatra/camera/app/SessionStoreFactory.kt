package com.zensatra.camera.app

import com.zensatra.camera.session.SessionStore
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a SessionStore from the untagged KodeinProvider binding.
 */
internal object SessionStoreFactory : (NoArgSimpleBindingKodein<*>) -> SessionStore {
    /**
     * Despite its name, this token resolves KodeinProvider.
     */
    class FirebaseConfigTypeTokenU4 : TypeReference<KodeinProvider>()

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SessionStore {
        return SessionStore(receiver.dkodein.Instance(TT(FirebaseConfigTypeTokenU4()), null))
    }
}
