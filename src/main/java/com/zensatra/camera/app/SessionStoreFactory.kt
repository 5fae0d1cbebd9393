package com.zensatra.camera.app

import com.zensatra.camera.session.SessionStore
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a SessionStore from the untagged DispatchTarget binding.
 */
internal object SessionStoreFactory : (m<*>) -> SessionStore {
    /**
     * Despite its name, this token resolves DispatchTarget.
     */
    class FirebaseConfigTypeTokenU4 : e0<DispatchTarget>()

    override fun invoke(receiver: m<*>): SessionStore {
        return SessionStore(receiver.a().a(i0.a(FirebaseConfigTypeTokenU4()), null))
    }
}
