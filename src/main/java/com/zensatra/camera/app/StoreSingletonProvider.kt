/*
 * Returns, as Store<*>, whatever the container resolves untagged for RotationStoreTypeTokenW on
 * each invoke.
 */
package com.zensatra.camera.app

import mini.Store
import org.kodein.di.TT

object StoreSingletonProvider : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Store<*> {
    override fun invoke(singleton: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Store<*> {
        return singleton.dkodein.Instance(TT(RotationStoreTypeTokenW()), null)
    }
}
