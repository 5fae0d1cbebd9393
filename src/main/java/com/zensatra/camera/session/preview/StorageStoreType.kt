package com.zensatra.camera.session.preview

import com.zensatra.camera.storage.StorageStore
import org.kodein.di.e0

/**
 * Subclassing fixes StorageStore as the type argument, kept at runtime.
 */
class StorageStoreType : e0<StorageStore>()
