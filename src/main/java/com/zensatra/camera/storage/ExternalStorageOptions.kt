package com.zensatra.camera.storage

/**
 * Which captures go to the SD card.
 */
data class ExternalStorageOptions(
    val isUseExternalStorageOnPhoto: Boolean = false,
    val isUseExternalStorageOnVideo: Boolean = false,
    val isUseExternalStorageOnBurst: Boolean = false
)
