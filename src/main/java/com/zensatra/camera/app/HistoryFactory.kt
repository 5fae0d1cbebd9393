package com.zensatra.camera.app

import camera.settings.migration.ProcessingState

// Binding body: resolves the untagged dependency from the container.
internal object HistoryFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> ProcessingState {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): ProcessingState{
    // The argument is the KodeinProvider resolved through DeviceTypeToken on each invoke.
    return ProcessingState(receiver.dkodein.Instance(org.kodein.di.TT(
        DeviceTypeToken()), null))
  }
}
