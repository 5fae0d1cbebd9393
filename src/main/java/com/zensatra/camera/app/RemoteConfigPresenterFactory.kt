/*
 * Assembles an AppOpinionHelper from a remote-config instance plus three container lookups: the
 * Activity tagged "ActivityTag", then untagged Dispatcher and NavigationHelper bindings.
 */
package com.zensatra.camera.app

import android.app.Activity
import com.zensatra.camera.util.AppOpinionHelper
import camera.settings.migration.NavigationHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mini.Dispatcher
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds an AppOpinionHelper; its first argument comes straight from FirebaseRemoteConfig, not from the
 * container.
 */
internal object RemoteConfigPresenterFactory : (NoArgSimpleBindingKodein<*>) -> AppOpinionHelper {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AppOpinionHelper {
        // Arguments are evaluated left to right, so FirebaseRemoteConfig.getInstance() runs before
        // any lookup, even when a later binding turns out to be missing.
        return AppOpinionHelper(
            FirebaseRemoteConfig.getInstance(),
            receiver.dkodein.Instance(TT(ActivityTypeTokenR()), "ActivityTag"),
            receiver.dkodein.Instance(TT(DispatcherTypeToken()), null),
            receiver.dkodein.Instance(TT(NavigationHelperTypeTokenR()), null)
        )
    }

    /**
     * Kodein matches the captured Activity type, so this key's class name plays no part.
     */
    class ActivityTypeTokenR : TypeReference<Activity>()

    class DispatcherTypeToken : TypeReference<Dispatcher>()

    class NavigationHelperTypeTokenR : TypeReference<NavigationHelper>()
}
