package com.zensatra.camera.app

import camera.settings.migration.ProcessingState

// Binding body: resolves the untagged dependency from the container.
object HistoryFactory : (org.kodein.di.k0.m<*>) -> ProcessingState {
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): ProcessingState{
    // The argument is the DispatchTarget resolved through DeviceTypeToken on each invoke.
    return ProcessingState(receiver.a().a(org.kodein.di.i0.a(
        DeviceTypeToken()), null))
  }
}
