/*
 * Kodein TypeReference subclass that captures PhotoStore as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.photo.PhotoStore
import org.kodein.di.TypeReference

class PhotoStoreType : TypeReference<PhotoStore>()
