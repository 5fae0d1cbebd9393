/*
 * Looks up the untagged SceneDetectionStore through its lookup token and returns that instance
 * typed as Store<*>; it builds nothing itself.
 */
package com.zensatra.camera.app

import mini.Store

// Exposes the bound SceneDetectionStore as a Store.
object StoreProvider : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Store<*> {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Store<*> {
      return receiver.dkodein.Instance(org.kodein.di.TT(SceneStoreLookupType()), null)
  }
}
