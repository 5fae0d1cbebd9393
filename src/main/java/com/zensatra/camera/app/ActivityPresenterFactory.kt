package com.zensatra.camera.app

import android.app.Activity
import com.zensatra.camera.util.AdMobHelper
import com.zensatra.camera.billing.BillingRepository
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds an AdMobHelper; the Activity must be bound under the tag "ActivityTag".
 */
internal object ActivityPresenterFactory : (NoArgSimpleBindingKodein<*>) -> AdMobHelper {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AdMobHelper {
        // The Activity lookup is tagged, so an untagged Activity binding does not satisfy it; the
        // other lookup is untagged.
        return AdMobHelper(
            receiver.dkodein.Instance(TT(ActivityTypeToken()), "ActivityTag"),
            receiver.dkodein.Instance(TT(ViewportProviderTypeToken()), null)
        )
    }

    /**
     * Type key for Activity, used together with the "ActivityTag" tag.
     */
    class ActivityTypeToken : TypeReference<Activity>()

    /**
     * Despite its name, this token resolves BillingRepository.
     */
    class ViewportProviderTypeToken : TypeReference<BillingRepository>()
}
