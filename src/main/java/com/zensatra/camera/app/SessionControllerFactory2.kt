package com.zensatra.camera.app

import com.zensatra.camera.session.capture.FlashState
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a FlashState from the untagged DispatchTarget binding.
 */
internal object SessionControllerFactory2 : (m<*>) -> FlashState {
    /**
     * Despite its name, this token resolves DispatchTarget.
     */
    class FirebaseConfigTypeTokenV : e0<DispatchTarget>()

    override fun invoke(receiver: m<*>): FlashState {
        return FlashState(receiver.a().a(i0.a(FirebaseConfigTypeTokenV()), null))
    }
}
