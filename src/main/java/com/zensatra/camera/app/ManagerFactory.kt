package com.zensatra.camera.app

import app.ads.VolumeKeyHandler

// Binding body: resolves the untagged dependency from the container.
object ManagerFactory : (org.kodein.di.k0.m<*>) -> VolumeKeyHandler {
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): VolumeKeyHandler {
    // The DispatchTarget passed in is whatever the container resolves for ManagerTypeToken at each
    // invoke.
    return VolumeKeyHandler(receiver.a().a(org.kodein.di.i0.a(ManagerTypeToken()), null))
  }
}
