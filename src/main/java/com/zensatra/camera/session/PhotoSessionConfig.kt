/*
 * Immutable photo settings; changes return copies and availability is always true.
 */
package com.zensatra.camera.session

data class PhotoSessionConfig(
        val livePhotosEnabled: Boolean = false) {

    fun withLivePhotosEnabled(value: Boolean) = copy(livePhotosEnabled = value)

    fun isAvailable(): Boolean = true
}
