package com.zensatra.camera.app

import mini.Store
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Returns the instance bound under UiSettingsStoreLookupType, typed as a plain Store.
 */
object SingletonStoreFactory : (m<*>) -> Store {
    /**
     * The null argument is the tag, so only the untagged binding is looked up.
     */
    override fun invoke(singleton: m<*>): Store = singleton.a().a(i0.a(UiSettingsStoreLookupType()), null)
}
