/*
 * Captures PhotoStore as a runtime type for container lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.photo.PhotoStore

class PhotoStoreType : org.kodein.di.TypeReference<PhotoStore>()
