/*
 * Holds the flash mode for video, off unless given.
 */
package com.zensatra.camera.session.config

import app.camera.FlashMode2

data class VideoParamsConfig(val flashMode: FlashMode2 = FlashMode2.OFF)
