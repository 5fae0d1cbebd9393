package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import mini.Store
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Exposes the CaptureParamsStore binding as a plain Store.
 */
object AnalyticsStoreFactory2 : (m<*>) -> Store {
    class CaptureParamsTypeTokenR : e0<CaptureParamsStore>()

    /**
     * Looks up the untagged binding and returns the same instance, upcast to Store.
     */
    override fun invoke(singleton: m<*>): Store = singleton.a().a(i0.a(CaptureParamsTypeTokenR()), null)
}
