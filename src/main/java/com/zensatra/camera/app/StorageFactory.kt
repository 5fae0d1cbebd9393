/*
 * Binding body that constructs a MediaStoreHelper with no dependencies, never reading the
 * container receiver.
 */
package com.zensatra.camera.app

import com.zensatra.camera.storage.MediaStoreHelper

object StorageFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> MediaStoreHelper {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): MediaStoreHelper {
    return MediaStoreHelper()
  }
}
