/*
 * Builds a PermissionsHelper from three container lookups made in argument order: the Activity
 * bound under "ActivityTag", then the untagged Dispatcher and SessionStore bindings.
 */
package com.zensatra.camera.app

import android.app.Activity
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.session.SessionStore
import mini.Dispatcher
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FocusPresenterFactory : (NoArgSimpleBindingKodein<*>) -> PermissionsHelper {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): PermissionsHelper {
        // A new PermissionsHelper is constructed per invocation; the Activity binding must carry
        // exactly the tag "ActivityTag", while the other two must be untagged.
        return PermissionsHelper(
            receiver.dkodein.Instance(TT(ActivityTypeTokenT()), "ActivityTag"),
            receiver.dkodein.Instance(TT(DispatcherTypeTokenT()), null),
            receiver.dkodein.Instance(TT(SessionStoreTypeTokenT()), null)
        )
    }

    class ActivityTypeTokenT : TypeReference<Activity>()

    class DispatcherTypeTokenT : TypeReference<Dispatcher>()

    class SessionStoreTypeTokenT : TypeReference<SessionStore>()
}
