/*
 * The three modes held in HdrState.mode and persisted by HdrStore; OFF is the default.
 */
package com.zensatra.camera.photo.hdr

enum class HdrMode {
    OFF,
    DRO,
    HDR
}
