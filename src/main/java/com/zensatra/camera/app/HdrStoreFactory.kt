package com.zensatra.camera.app

import com.zensatra.camera.photo.hdr.HdrStore

// Binding body: resolves the untagged dependency from the container.
object HdrStoreFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> HdrStore{
  /**
   * The argument type is whatever KodeinProvider binding StorageTypeToken resolves to.
   */
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): HdrStore{
    return HdrStore(receiver.dkodein.Instance(org.kodein.di.TT(StorageTypeToken()), null))
  }
}
