package com.zensatra.camera.app

import com.zensatra.camera.photo.hdr.HdrStore

// Binding body: resolves the untagged dependency from the container.
object HdrStoreFactory : (org.kodein.di.k0.m<*>) -> HdrStore{
  /**
   * The argument type is whatever DispatchTarget binding StorageTypeToken resolves to.
   */
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): HdrStore{
    return HdrStore(receiver.a().a(org.kodein.di.i0.a(StorageTypeToken()), null))
  }
}
