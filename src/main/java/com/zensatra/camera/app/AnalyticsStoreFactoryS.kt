package com.zensatra.camera.app

import com.zensatra.camera.analytics.AnalyticsStore
import mini.Store
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Exposes the AnalyticsStore binding as a plain Store.
 */
object AnalyticsStoreFactoryS : (m<*>) -> Store {
    class AnalyticsStoreTypeTokenS : e0<AnalyticsStore>()

    /**
     * Returns the untagged AnalyticsStore instance, upcast to Store.
     */
    override fun invoke(singleton: m<*>): Store = singleton.a().a(i0.a(AnalyticsStoreTypeTokenS()), null)
}
