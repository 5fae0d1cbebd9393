package com.zensatra.camera.app

import mini.Store
import org.kodein.di.i0

/**
 * Resolves a Store singleton by looking up the rotation store type token.
 */
object StoreSingletonProvider : (org.kodein.di.k0.m<*>) -> Store<*> {
    override fun invoke(singleton: org.kodein.di.k0.m<*>): Store<*> {
        // The second argument is null, so the lookup passes no tag.
        return singleton.a().a(i0.a(RotationStoreTypeTokenW()), null)
    }
}
