package com.zensatra.camera.app

import mini.Store

// Exposes the bound AfAeStore as a Store.
object StoreSingletonAlt : (org.kodein.di.k0.m<*>) -> Store<*> {
  /**
   * The AfAeStore is returned as resolved and widened to Store of any state.
   */
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): Store<*> {
    return receiver.a().a(org.kodein.di.i0.a(AfAeStoreLookupType()), null)
  }
}
