package com.zensatra.camera.app

import com.zensatra.camera.video.TimeLapseRecorder

// Binding body: resolves the untagged dependency from the container.
object EncoderFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> TimeLapseRecorder {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): TimeLapseRecorder {
    // The recorder receives the KodeinProvider resolved through EncoderTypeToken on each invoke.
    return TimeLapseRecorder(receiver.dkodein.Instance(org.kodein.di.TT(
        EncoderTypeToken()), null))
  }
}
