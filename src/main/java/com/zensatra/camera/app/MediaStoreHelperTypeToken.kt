/*
 * Kodein type reference keying container lookups by MediaStoreHelper.
 */
package com.zensatra.camera.app

import com.zensatra.camera.storage.MediaStoreHelper

class MediaStoreHelperTypeToken : org.kodein.di.TypeReference<MediaStoreHelper>()
