package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.TypeReference
import org.kodein.di.TT

/**
 * Constructs an instance of the CaptureParamsStore.
 */
object CaptureParamsStoreFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> CaptureParamsStore {
    /**
     * The KodeinProvider is looked up with a null tag before CaptureParamsStore is constructed.
     */
    override fun invoke(dispatchTarget: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): CaptureParamsStore {
        // Each call returns a new CaptureParamsStore rather than a cached one.
        return CaptureParamsStore(
            dispatchTarget.dkodein.Instance(
                TT(CaptureParamsStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class CaptureParamsStoreToken : TypeReference<KodeinProvider>()
}
