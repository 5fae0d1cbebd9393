package com.zensatra.camera.app

import shared.core.camera.processing.hdr.HdrProcessor

// Binding body: resolves the untagged Context from the container.
object ContextBoundFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> HdrProcessor {
  /**
   * The false flag is fixed here, so every HdrProcessor built by this factory gets it.
   */
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): HdrProcessor {
    return HdrProcessor(receiver.dkodein.Instance(org.kodein.di.TT(
      ContextType()), null), false)
  }
}
