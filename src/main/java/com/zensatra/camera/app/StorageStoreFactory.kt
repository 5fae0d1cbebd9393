package com.zensatra.camera.app

import com.zensatra.camera.storage.StorageStore
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a StorageStore from the untagged DispatchTarget binding.
 */
internal object StorageStoreFactory : (m<*>) -> StorageStore {
    /**
     * Despite its name, this token resolves DispatchTarget.
     */
    class FirebaseConfigTypeTokenV4 : e0<DispatchTarget>()

    override fun invoke(receiver: m<*>): StorageStore {
        return StorageStore(receiver.a().a(i0.a(FirebaseConfigTypeTokenV4()), null))
    }
}
