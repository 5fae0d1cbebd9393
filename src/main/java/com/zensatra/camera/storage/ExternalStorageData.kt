package com.zensatra.camera.storage

import android.net.Uri

/**
 * The SD card as seen by the app: the granted tree Uri, its "Camera" folder and whether it is mounted.
 */
data class ExternalStorageData(
    val rootUri: Uri? = null,
    val cameraFolderUri: Uri? = null,
    val sdMounted: Boolean = false
)
