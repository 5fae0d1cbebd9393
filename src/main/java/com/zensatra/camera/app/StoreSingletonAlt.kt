package com.zensatra.camera.app

import mini.Store

// Exposes the bound AfAeStore as a Store.
object StoreSingletonAlt : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Store<*> {
  /**
   * The AfAeStore is returned as resolved and widened to Store of any state.
   */
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Store<*> {
    return receiver.dkodein.Instance(org.kodein.di.TT(AfAeStoreLookupType()), null)
  }
}
