/*
 * Maps each named video resolution to its width and height in pixels; several names share a
 * height, so the name alone picks the size.
 */
package com.zensatra.camera.settings

import android.util.Size

/** Named video resolutions. */
enum class CameraResolution(val size: Size) {
    RES_4K(Size(4096, 2160)),
    RES_4K_UHD(Size(3840, 2160)),
    RES_2K_QXGA(Size(2048, 1536)),
    RES_1080P(Size(1920, 1080)),
    RES_720P(Size(1280, 720)),
    RES_480P(Size(640, 480)),
    RES_480P_3_2(Size(720, 480)),
    RES_480P_5_3(Size(800, 480))
}
