/*
 * Enumerates the three capture modes: photo, video and burst.
 */
package com.zensatra.camera.storage

enum class CaptureMode {
  PHOTO,
  VIDEO,
  BURST
}
