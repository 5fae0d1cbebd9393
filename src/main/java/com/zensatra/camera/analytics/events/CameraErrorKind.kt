/*
 * Error kinds that CameraErrorEvent reports as its kind parameter.
 */
package com.zensatra.camera.analytics.events

enum class CameraErrorKind {
    VIDEO_RECORD_FAILED
}
