/*
 * Holds the storage state: external-storage options, storage tasks keyed by id, saved media, any
 * third-party launch request, and full-storage and mode flags. Being a data class, it is changed
 * through copy().
 */
package com.zensatra.camera.storage

import com.zensatra.camera.launch.LaunchSessionRequest
import mini.Task

data class StorageState(
        val externalStorageOptions: ExternalStorageOptions = ExternalStorageOptions(),
        val lastItemId: Long = -1,
        val storageTasks: Map<Long, Task> = LinkedHashMap(),
        val mediaSavedData: List<StorageData> = emptyList(),
        val thirdPartyRequest: LaunchSessionRequest? = null,
        val internalStorageFull: Boolean = false,
        val externalStorageFull: Boolean = false,
        val saveLocation: Boolean = false,
        val isSecureMode: Boolean = false) {
    /**
     * True whenever a launch request is stored, whatever its contents.
     */
    fun hasThirdPartyRequest() = thirdPartyRequest != null
    /** The storage photos go to (SD card or internal) was found full or missing. */
    fun isStorageUnavailable() = if (externalStorageOptions.isUseExternalStorageOnPhoto) externalStorageFull else internalStorageFull
}
