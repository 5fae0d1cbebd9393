package com.zensatra.camera.app

import com.zensatra.camera.video.TimeLapseRecorder

// Binding body: resolves the untagged dependency from the container.
object EncoderFactory : (org.kodein.di.k0.m<*>) -> TimeLapseRecorder {
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): TimeLapseRecorder {
    // The recorder receives the DispatchTarget resolved through EncoderTypeToken on each invoke.
    return TimeLapseRecorder(receiver.a().a(org.kodein.di.i0.a(
        EncoderTypeToken()), null))
  }
}
