package com.zensatra.camera.storage

import app.camera.frame.BaseImage
import app.camera.frame.video.MediaLocation

/**
 * Either attachment may be absent; hasImage and hasVideo report which ones are present.
 */
data class StorageData(
    val mediaStoreId: Long,
    val path: String,
    val uriString: String,
    val img: BaseImage? = null,
    val video: MediaLocation? = null
) {
  val hasImage: Boolean get() = img != null
  val hasVideo: Boolean get() = video != null
}
