/*
 * Holds photo capture parameters with their defaults: HDR off, a timer of 0, photobooth smile time
 * 1 and ratio 80, and flash mode ON_NO_FLASH.
 */
package com.zensatra.camera.session.config2

import app.camera.FlashMode
import com.zensatra.camera.photo.hdr.HdrMode

data class PhotoParamsConfig(
    val hdrMode: HdrMode = HdrMode.OFF,
    val timer: Long = 0,
    val photoboothSmileTime: Int = 1,
    val photoboothSmileRatio: Int = 80,
    val aeMode: FlashMode = FlashMode.ON_NO_FLASH
)
