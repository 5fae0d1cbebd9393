package com.zensatra.camera.app

import com.zensatra.camera.session.capture.FocusPresenter
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a FocusPresenter from the untagged DispatchTarget binding.
 */
internal object SessionWrapperFactory : (m<*>) -> FocusPresenter {
    /**
     * Despite its name, this token resolves DispatchTarget.
     */
    class FirebaseConfigTypeTokenT : e0<DispatchTarget>()

    /**
     * A new presenter is constructed on each call.
     */
    override fun invoke(receiver: m<*>): FocusPresenter {
        return FocusPresenter(receiver.a().a(i0.a(FirebaseConfigTypeTokenT()), null))
    }
}
