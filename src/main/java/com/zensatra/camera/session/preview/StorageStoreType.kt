/*
 * Kodein TypeReference subclass that captures StorageStore as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.storage.StorageStore
import org.kodein.di.TypeReference

class StorageStoreType : TypeReference<StorageStore>()
