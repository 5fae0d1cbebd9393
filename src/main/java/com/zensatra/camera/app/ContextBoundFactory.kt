package com.zensatra.camera.app

import com.zensatra.ultracore.image.processing.HDRProcessor

// Binding body: resolves the untagged Context from the container.
object ContextBoundFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> HDRProcessor {
  /**
   * The false flag is fixed here, so every HDRProcessor built by this factory gets it.
   */
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): HDRProcessor {
    return HDRProcessor(receiver.dkodein.Instance(org.kodein.di.TT(
      ContextType()), null), false)
  }
}
