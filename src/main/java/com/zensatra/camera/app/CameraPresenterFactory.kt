package com.zensatra.camera.app

import android.content.Context
import app.ads.LocationTracker
import app.core.libraries.permissions.PermissionsHelper
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a LocationTracker from an untagged Context and an untagged PermissionsHelper.
 */
internal object CameraPresenterFactory : (m<*>) -> LocationTracker {
    override fun invoke(receiver: m<*>): LocationTracker {
        // Argument order matters: the Context comes first, then the PermissionsHelper.
        return LocationTracker(
            receiver.a().a(i0.a(ContextTypeToken()), null),
            receiver.a().a(i0.a(CameraConfigTypeToken()), null)
        )
    }

    /**
     * Type key for the untagged Context binding.
     */
    class ContextTypeToken : e0<Context>()

    /**
     * Despite its name, this token resolves PermissionsHelper.
     */
    class CameraConfigTypeToken : e0<PermissionsHelper>()
}
