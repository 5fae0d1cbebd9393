package com.zensatra.camera.app

import com.zensatra.camera.session.capture.ZoomController
import org.kodein.di.TypeReference
import org.kodein.di.TT

/**
 * Builds a ZoomController around the resolved KodeinProvider.
 */
object SessionWrapperFactory2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> ZoomController {
    override fun invoke(dispatch: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): ZoomController {
        // Each call constructs a new ZoomController; only the KodeinProvider comes from the
        // container.
        return ZoomController(
            dispatch.dkodein.Instance(
                TT(SessionStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class SessionStoreToken : TypeReference<KodeinProvider>()
}
