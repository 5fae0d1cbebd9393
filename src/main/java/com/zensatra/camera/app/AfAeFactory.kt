package com.zensatra.camera.app

import com.zensatra.camera.session.focus.FocusTapHandler

// Binding body: resolves the untagged dependencies from the container.
object AfAeFactory : (org.kodein.di.k0.m<*>) -> FocusTapHandler{
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): FocusTapHandler {
      // The argument order must match the FocusTapHandler constructor: dispatcher, AfAeStore, then
      // CaptureParamsStore. Each is resolved separately on every invoke.
      return FocusTapHandler(
        receiver.a().a(org.kodein.di.i0.a(DispatcherType()), null),
        receiver.a().a(org.kodein.di.i0.a(AfAeStoreType()), null),
        receiver.a().a(org.kodein.di.i0.a(CaptureParamsStoreType()), null)
      )
  }
}
