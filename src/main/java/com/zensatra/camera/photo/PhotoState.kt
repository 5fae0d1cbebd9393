/*
 * Photo-mode UI state; the defaults are NORMAL with every flag false.
 */
package com.zensatra.camera.photo

data class PhotoState(
  val pictureType: PictureType = PictureType.NORMAL,
  val ticking: Boolean = false,
  val capturing: Boolean = false,
  val processing: Boolean = false
)
