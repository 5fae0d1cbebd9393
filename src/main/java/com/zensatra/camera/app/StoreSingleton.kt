package com.zensatra.camera.app

import mini.Store

// Exposes the bound VideoStore as a Store.
object StoreSingleton : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Store<*> {
  /**
   * The store is returned as resolved, so a new store is created here only if the VideoStore
   * binding creates one.
   */
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Store<*> {
    return receiver.dkodein.Instance(org.kodein.di.TT(VideoStoreLookupType()), null)
  }
}
