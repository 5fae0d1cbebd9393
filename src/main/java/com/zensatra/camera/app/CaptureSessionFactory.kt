package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CaptureSessionController
import org.kodein.di.TypeReference
import org.kodein.di.TT

/**
 * Constructs an instance of the CaptureSessionController.
 */
object CaptureSessionFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> CaptureSessionController {
    /**
     * The KodeinProvider is resolved through CaptureSessionStoreToken with a null tag.
     */
    override fun invoke(dispatchTarget: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): CaptureSessionController {
        // Each call builds a new controller; renaming the nested token class also changes the type
        // it resolves through.
        return CaptureSessionController(
            dispatchTarget.dkodein.Instance(
                TT(CaptureSessionStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class CaptureSessionStoreToken : TypeReference<KodeinProvider>()
}
