package com.zensatra.camera.app

import android.app.Activity
import app.core.libraries.permissions.PermissionsHelper
import com.zensatra.camera.session.SessionStore
import mini.Dispatcher
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a PermissionsHelper from a tagged Activity, a Dispatcher and a SessionStore, in that
 * order.
 */
internal object FocusPresenterFactory : (m<*>) -> PermissionsHelper {
    override fun invoke(receiver: m<*>): PermissionsHelper {
        // Only the Activity lookup is tagged, with "ActivityTag"; the Dispatcher and SessionStore
        // lookups are untagged.
        return PermissionsHelper(
            receiver.a().a(i0.a(ActivityTypeTokenT()), "ActivityTag"),
            receiver.a().a(i0.a(DispatcherTypeTokenT()), null),
            receiver.a().a(i0.a(SessionStoreTypeTokenT()), null)
        )
    }

    /**
     * Type key for Activity, used together with the "ActivityTag" tag.
     */
    class ActivityTypeTokenT : e0<Activity>()

    /**
     * Type key for the untagged Dispatcher binding.
     */
    class DispatcherTypeTokenT : e0<Dispatcher>()

    /**
     * Type key for the untagged SessionStore binding.
     */
    class SessionStoreTypeTokenT : e0<SessionStore>()
}
