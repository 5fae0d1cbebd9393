/*
 * Holds the whole session setup as an immutable value: the active camera id and mode, preview
 * sizing, DNG options and a per-camera config map. Derived properties read the active camera's
 * entry, or a fresh CameraSessionConfig when it is missing, and changes go through copy or
 * updateCameraSessionConfig.
 */
package com.zensatra.camera.session

import android.util.Size
import app.util.defaultSize
import app.util.ratioOf
import app.common.lang.collections.withEntry
import com.zensatra.camera.session.CameraMode.*

/**
 * Session configuration. Can contain session configs for multiple cameras.
 */
data class SessionConfig(
        val cameraId: String = "0", // rear
        val mode: CameraMode = defaultMode,

        val previewMaxImages: Int = -1, // -1 means no session is created
        val previewTextureSize: Size = defaultSize(),

        val dngEnabled: Boolean = false,
        val dngMaxImages: Int = 1,

        val cameraSessionConfigMap: Map<String, CameraSessionConfig> = emptyMap()) {

    val cameraSessionConfig: CameraSessionConfig
        get() = cameraSessionConfigMap[cameraId] ?: CameraSessionConfig()

    val cameraProperties: CameraProperties
        get() = cameraSessionConfig.cameraProperties

    val previewSize: Size
        get() {
            val originalSize = if (isVideoMode) {
                cameraSessionConfig.videoSessionConfig.getResolution(mode)
            } else {
                cameraSessionConfig.captureSize
            }
            val ratio = originalSize.ratioOf()
            // Width is kept and height is scaled by the ratio; for example, a width of 1080 with a
            // ratio of 1.5 gives a height of 1620.
            return Size(previewTextureSize.width, (previewTextureSize.width * ratio).toInt())
        }

    // Any id other than "0" counts as front.
    val isFrontCamera: Boolean
        get() = cameraId != "0"

    val isPhotoManual: Boolean
        get() = mode == PHOTO_MANUAL

    val isPhotoMode: Boolean
        get() = mode == PHOTO || isPhotoBooth || isPhotoManual

    val isPhotoBooth: Boolean
        get() = mode == PHOTOBOOTH

    fun canCaptureDng(): Boolean {
        // DNG capture needs a started session, a preview texture size already set, a valid camera
        // config and, for video modes, params for the current mode.
        val isSessionStarted = previewMaxImages != -1
        val isPreviewSizeKnown = previewTextureSize != defaultSize()
        val cameraConfig = cameraSessionConfig
        return isSessionStarted && isPreviewSizeKnown && cameraConfig.isValid() &&
                if (isPhotoMode) cameraConfig.photoSessionConfig.isAvailable()
                else cameraConfig.videoSessionConfig.videoSessionParamsConfig.containsKey(mode)
    }

    val isVideoMode: Boolean
        get() = mode == VIDEO || mode == TIME_LAPSE || mode == FAST_MOTION || mode == SLOW_MOTION

    fun updateCameraSessionConfig(cameraId: String = this.cameraId,
                                  action: CameraSessionConfig.() -> CameraSessionConfig): SessionConfig {
        // getValue throws if cameraId has no entry, unlike cameraSessionConfig, which falls back
        // to a default.
        val cameraSessionConfig = cameraSessionConfigMap.getValue(cameraId)
        return copy(cameraSessionConfigMap = cameraSessionConfigMap.withEntry(cameraId, action(cameraSessionConfig)))
    }

}
