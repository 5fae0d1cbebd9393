package com.zensatra.camera.app

import com.zensatra.camera.storage.StorageStore
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a StorageStore from the untagged KodeinProvider binding.
 */
internal object StorageStoreFactory : (NoArgSimpleBindingKodein<*>) -> StorageStore {
    /**
     * Despite its name, this token resolves KodeinProvider.
     */
    class FirebaseConfigTypeTokenV4 : TypeReference<KodeinProvider>()

    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): StorageStore {
        return StorageStore(receiver.dkodein.Instance(TT(FirebaseConfigTypeTokenV4()), null))
    }
}
