package com.zensatra.camera.app

import android.app.Activity
import app.ads.FocusState
import camera.settings.migration.NavigationHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mini.Dispatcher
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a FocusState; its first argument comes straight from FirebaseRemoteConfig, not from the
 * container.
 */
internal object RemoteConfigPresenterFactory : (m<*>) -> FocusState {
    override fun invoke(receiver: m<*>): FocusState {
        // FirebaseRemoteConfig.getInstance() is a process-wide singleton, so it cannot be swapped
        // through bindings. The Activity still requires "ActivityTag".
        return FocusState(
            FirebaseRemoteConfig.getInstance(),
            receiver.a().a(i0.a(ActivityTypeTokenR()), "ActivityTag"),
            receiver.a().a(i0.a(DispatcherTypeToken()), null),
            receiver.a().a(i0.a(NavigationHelperTypeTokenR()), null)
        )
    }

    /**
     * Type key for Activity, looked up with the "ActivityTag" tag.
     */
    class ActivityTypeTokenR : e0<Activity>()

    /**
     * Type key for the untagged Dispatcher binding.
     */
    class DispatcherTypeToken : e0<Dispatcher>()

    /**
     * Type key for the untagged NavigationHelper binding.
     */
    class NavigationHelperTypeTokenR : e0<NavigationHelper>()
}
