/*
 * State holding one ExternalStorageData, which defaults to its no-argument instance.
 */
package com.zensatra.camera.storage

internal data class SdCardControllerState(
  val sdStorageData: ExternalStorageData = ExternalStorageData()
)
