package com.zensatra.camera.app

import com.zensatra.camera.session.focus.AfAeStore
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Builds an AfAeStore around a DispatchTarget resolved from the container.
 */
object AfAeStoreFactory : (org.kodein.di.k0.m<*>) -> AfAeStore {
    override fun invoke(dispatch: org.kodein.di.k0.m<*>): AfAeStore {
        // The null tag means only an untagged DispatchTarget binding matches.
        return AfAeStore(
            dispatch.a().a(
                i0.a(AfAeStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class AfAeStoreToken : e0<DispatchTarget>()
}
