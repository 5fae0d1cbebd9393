package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Constructs an instance of the CaptureParamsStore.
 */
object CaptureParamsStoreFactory : (org.kodein.di.k0.m<*>) -> CaptureParamsStore {
    /**
     * The DispatchTarget is looked up with a null tag before CaptureParamsStore is constructed.
     */
    override fun invoke(dispatchTarget: org.kodein.di.k0.m<*>): CaptureParamsStore {
        // Each call returns a new CaptureParamsStore rather than a cached one.
        return CaptureParamsStore(
            dispatchTarget.a().a(
                i0.a(CaptureParamsStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class CaptureParamsStoreToken : e0<DispatchTarget>()
}
