package com.zensatra.camera.storage

import app.camera.frame.BaseImage
import app.camera.media.MediaLocation

/**
 * Either attachment may be absent; isImage and isVideo report which ones are present.
 */
data class StorageData(
    val mediaStoreId: Long,
    val path: String,
    val uriString: String,
    val savedImage: BaseImage? = null,
    val savedVideo: MediaLocation? = null
) {
  val isImage: Boolean get() = savedImage != null
  val isVideo: Boolean get() = savedVideo != null
}
