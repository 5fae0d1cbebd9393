/*
 * Builds a FocusTapHandler from three container lookups, one per type token, each passed straight
 * into the constructor.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.focus.FocusTapHandler

// Binding body: resolves the untagged dependencies from the container.
object AfAeFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> FocusTapHandler{
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): FocusTapHandler {
      // The null tag selects untagged bindings; the arguments follow Dispatcher, AfAeStore,
      // CaptureParamsStore order.
      return FocusTapHandler(
        receiver.dkodein.Instance(org.kodein.di.TT(DispatcherType()), null),
        receiver.dkodein.Instance(org.kodein.di.TT(AfAeStoreType()), null),
        receiver.dkodein.Instance(org.kodein.di.TT(CaptureParamsStoreType()), null)
      )
  }
}
