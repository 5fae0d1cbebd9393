/*
 * Builds a LocationTracker from two container lookups made in argument order, a Context and then a
 * PermissionsHelper, on each invocation.
 */
package com.zensatra.camera.app

import android.content.Context
import app.ads.LocationTracker
import com.zensatra.camera.launch.PermissionsHelper
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CameraPresenterFactory : (NoArgSimpleBindingKodein<*>) -> LocationTracker {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): LocationTracker {
        // Both lookups pass a null tag, so only untagged Context and PermissionsHelper bindings
        // satisfy them.
        return LocationTracker(
            receiver.dkodein.Instance(TT(ContextTypeToken()), null),
            receiver.dkodein.Instance(TT(CameraConfigTypeToken()), null)
        )
    }

    class ContextTypeToken : TypeReference<Context>()

    class CameraConfigTypeToken : TypeReference<PermissionsHelper>()
}
