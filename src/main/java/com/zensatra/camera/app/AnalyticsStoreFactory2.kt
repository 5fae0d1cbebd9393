/*
 * Resolves the untagged CaptureParamsStore binding through its nested type key and returns it
 * typed only as Store<*>, so callers see no concrete type.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import mini.Store
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object AnalyticsStoreFactory2 : (NoArgSimpleBindingKodein<*>) -> Store<*> {
    class CaptureParamsTypeTokenR : TypeReference<CaptureParamsStore>()

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): Store<*> = singleton.dkodein.Instance(TT(CaptureParamsTypeTokenR()), null)
}
