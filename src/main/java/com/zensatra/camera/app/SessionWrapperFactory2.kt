package com.zensatra.camera.app

import com.zensatra.camera.session.capture.ZoomController
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Builds a ZoomController around the resolved DispatchTarget.
 */
object SessionWrapperFactory2 : (org.kodein.di.k0.m<*>) -> ZoomController {
    override fun invoke(dispatch: org.kodein.di.k0.m<*>): ZoomController {
        // Each call constructs a new ZoomController; only the DispatchTarget comes from the
        // container.
        return ZoomController(
            dispatch.a().a(
                i0.a(SessionStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class SessionStoreToken : e0<DispatchTarget>()
}
