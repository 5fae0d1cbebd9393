/*
 * Resolves the untagged AnalyticsStore binding through its nested type key and returns it widened
 * to Store<*>; a binding registered only under a tag does not match.
 */
package com.zensatra.camera.app

import com.zensatra.camera.analytics.AnalyticsStore
import mini.Store
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object AnalyticsStoreFactoryS : (NoArgSimpleBindingKodein<*>) -> Store<*> {
    class AnalyticsStoreTypeTokenS : TypeReference<AnalyticsStore>()

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): Store<*> = singleton.dkodein.Instance(TT(AnalyticsStoreTypeTokenS()), null)
}
