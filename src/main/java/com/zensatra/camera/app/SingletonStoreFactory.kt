/*
 * Resolves the untagged binding keyed by UiSettingsStoreLookupType and returns it typed as
 * Store<*>.
 */
package com.zensatra.camera.app

import mini.Store
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object SingletonStoreFactory : (NoArgSimpleBindingKodein<*>) -> Store<*> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): Store<*> = singleton.dkodein.Instance(TT(UiSettingsStoreLookupType()), null)
}
