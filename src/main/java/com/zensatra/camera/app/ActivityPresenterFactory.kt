package com.zensatra.camera.app

import android.app.Activity
import app.ads.AdManager
import app.core.libraries.billing.BillingRepository
import camera.settings.migration.NavigationHelper
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds an AdManager; the Activity must be bound under the tag "ActivityTag".
 */
internal object ActivityPresenterFactory : (m<*>) -> AdManager {
    override fun invoke(receiver: m<*>): AdManager {
        // The Activity lookup is tagged, so an untagged Activity binding does not satisfy it; the
        // other two lookups are untagged.
        return AdManager(
            receiver.a().a(i0.a(ActivityTypeToken()), "ActivityTag"),
            receiver.a().a(i0.a(ViewportProviderTypeToken()), null),
            receiver.a().a(i0.a(NavigationHelperTypeToken()), null)
        )
    }

    /**
     * Type key for Activity, used together with the "ActivityTag" tag.
     */
    class ActivityTypeToken : e0<Activity>()

    /**
     * Despite its name, this token resolves BillingRepository.
     */
    class ViewportProviderTypeToken : e0<BillingRepository>()

    /**
     * Type key for the untagged NavigationHelper binding.
     */
    class NavigationHelperTypeToken : e0<NavigationHelper>()
}
