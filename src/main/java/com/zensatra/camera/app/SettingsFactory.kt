package com.zensatra.camera.app

import app.ads.SoundPlayer

// Binding body: resolves the untagged Context from the container.
object SettingsFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> SoundPlayer {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): SoundPlayer {
    // The Context is resolved on each invoke, so every SoundPlayer gets the current binding.
    return SoundPlayer(
        receiver.dkodein.Instance(org.kodein.di.TT(ContextLookupType()), null))
  }
}
