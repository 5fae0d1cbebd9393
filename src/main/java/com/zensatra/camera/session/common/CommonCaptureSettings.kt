/*
 * Two capture preferences held as value data, both off by default.
 */
package com.zensatra.camera.session.common

data class CommonCaptureSettings (
        val saveHdrOriginal: Boolean = false,
        val videoStabilization: Boolean = false
)
