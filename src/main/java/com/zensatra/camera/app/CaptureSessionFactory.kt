package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CaptureSessionController
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Constructs an instance of the CaptureSessionController.
 */
object CaptureSessionFactory : (org.kodein.di.k0.m<*>) -> CaptureSessionController {
    /**
     * The DispatchTarget is resolved through CaptureSessionStoreToken with a null tag.
     */
    override fun invoke(dispatchTarget: org.kodein.di.k0.m<*>): CaptureSessionController {
        // Each call builds a new controller; renaming the nested token class also changes the type
        // it resolves through.
        return CaptureSessionController(
            dispatchTarget.a().a(
                i0.a(CaptureSessionStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class CaptureSessionStoreToken : e0<DispatchTarget>()
}
