package com.zensatra.camera.app

import shared.core.camera.processing.hdr.HdrProcessor

// Binding body: resolves the untagged Context from the container.
object ContextBoundFactory : (org.kodein.di.k0.m<*>) -> HdrProcessor {
  /**
   * The false flag is fixed here, so every HdrProcessor built by this factory gets it.
   */
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): HdrProcessor {
    return HdrProcessor(receiver.a().a(org.kodein.di.i0.a(
      ContextType()), null), false)
  }
}
