package com.zensatra.camera.app

import com.zensatra.camera.session.focus.AfAeStore
import org.kodein.di.TypeReference
import org.kodein.di.TT

/**
 * Builds an AfAeStore around a KodeinProvider resolved from the container.
 */
object AfAeStoreFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> AfAeStore {
    override fun invoke(dispatch: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): AfAeStore {
        // The null tag means only an untagged KodeinProvider binding matches.
        return AfAeStore(
            dispatch.dkodein.Instance(
                TT(AfAeStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class AfAeStoreToken : TypeReference<KodeinProvider>()
}
