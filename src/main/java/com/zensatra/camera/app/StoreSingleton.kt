package com.zensatra.camera.app

import mini.Store

// Exposes the bound VideoStore as a Store.
object StoreSingleton : (org.kodein.di.k0.m<*>) -> Store<*> {
  /**
   * The store is returned as resolved, so a new store is created here only if the VideoStore
   * binding creates one.
   */
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): Store<*> {
    return receiver.a().a(org.kodein.di.i0.a(VideoStoreLookupType()), null)
  }
}
