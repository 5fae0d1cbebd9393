package com.zensatra.camera.app

import app.ads.VolumeKeyHandler

// Binding body: resolves the untagged dependency from the container.
object ManagerFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> VolumeKeyHandler {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): VolumeKeyHandler {
    // The KodeinProvider passed in is whatever the container resolves for ManagerTypeToken at each
    // invoke.
    return VolumeKeyHandler(receiver.dkodein.Instance(org.kodein.di.TT(ManagerTypeToken()), null))
  }
}
