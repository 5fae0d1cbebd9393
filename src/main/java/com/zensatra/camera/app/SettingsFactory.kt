package com.zensatra.camera.app

import app.ads.SoundPlayer

// Binding body: resolves the untagged Context from the container.
object SettingsFactory : (org.kodein.di.k0.m<*>) -> SoundPlayer {
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): SoundPlayer {
    // The Context is resolved on each invoke, so every SoundPlayer gets the current binding.
    return SoundPlayer(
        receiver.a().a(org.kodein.di.i0.a(ContextLookupType()), null))
  }
}
