package com.zensatra.camera.app

import mini.Store

// Exposes the bound SceneDetectionStore as a Store.
object StoreProvider : (org.kodein.di.k0.m<*>) -> Store<*> {
  /**
   * The result is returned as resolved, widened to Store of any state.
   */
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): Store<*> {
      return receiver.a().a(org.kodein.di.i0.a(SceneStoreLookupType()), null)
  }
}
