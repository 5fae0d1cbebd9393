/*
 * Capture modes; only DRO and HDR report a processing-complete step.
 */
package com.zensatra.camera.photo

enum class PictureType {
  NORMAL,
  BURST,
  HDR,
  DRO,
  OBRIBEX;

  fun isDroOrHdr() = this == DRO || this == HDR
}
