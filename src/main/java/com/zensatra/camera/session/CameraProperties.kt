/*
 * Describes one camera's capabilities as read-only properties, and derives a few further values
 * from them in default getters. videoSizesByFps simply returns fpsRangesBySize. captureSizes,
 * defaultVideoResolution and getSizesForFps are all built from the size tables. Implementers
 * supply the raw lists, maps and flags, and the derived getters follow from them.
 */
package com.zensatra.camera.session

import android.graphics.Rect
import android.util.Range
import android.util.Size
import com.zensatra.camera.settings.CameraResolution
import com.zensatra.camera.video.VideoHelper

interface CameraProperties {

    val previewSizes: List<Size>
    val exposureCompensationRange: Range<Int>
    val fpsRange: Range<Int>
    val sensitivityRange: Range<Int>
    val exposureRange: Range<Long>
    val focusDistanceRange: Range<Float>
    val jpegSizes: Array<Size>
    val yuvSizes: Array<Size>
    val highResolutionSizes: Array<Size>
    val fpsRangesBySize: Map<Size, Range<Int>>
    val videoSizesByFps: Map<Size, Range<Int>>
        get() = fpsRangesBySize
    val isLimitedLevel: Boolean
    val isFullLevel: Boolean
    val isLegacyLevel: Boolean
    val isLevel3: Boolean
    val id: String
    val orientation: Int
    val afAvailableModes: IntArray
    val isAfRegionSupported: Boolean
    val isAeRegionSupported: Boolean
    val defaultVideoSize: Size

    /**
     * Falls back to the regular output sizes when no high resolution sizes are available
     */
    val captureSizes: List<Size>
        get() = when {
            // The fallback depends on the level: full-level cameras get their YUV sizes, every
            // other camera gets its JPEG sizes.
            highResolutionSizes.isEmpty() -> if (isFullLevel) yuvSizes.toList() else jpegSizes.toList()
            else -> highResolutionSizes.toList()
        }

    /**
     * 1080p when supported, otherwise the closest size not above it
     */
    val defaultVideoResolution: Size
        get() = if (videoSizesByFps.containsKey(CameraResolution.RES_1080P.size)) {
            CameraResolution.RES_1080P.size
        } else {
            // If pickSizeNotAbove gives null, the map's first key is used, and keys.first() throws
            // NoSuchElementException when the map is empty.
            VideoHelper.pickSizeNotAbove(videoSizesByFps.keys.toList(), CameraResolution.RES_1080P)
                    ?: videoSizesByFps.keys.first()
        }
    val sceneModes2: IntArray
    val isAutoFocusSupported: Boolean
    val activeArraySize: Rect
    val hasFlash: Boolean
    val isFrontFacing: Boolean
    val isRawSupported: Boolean
    val isSlowMotionSupported: Boolean
    val isFastMotionSupported: Boolean
    val isVideoStabilizationSupported: Boolean
    val isOisSupported: Boolean

    fun isZoomSupported(): Boolean

    /**
     * Matches only the upper bound of each range: with 1920x1080 at [30, 60] and 1280x720 at [15,
     * 30], fps 30 returns only 1280x720, in map iteration order.
     */
    fun getSizesForFps(fps: Int): List<Size> {
        return fpsRangesBySize.filter { it.value.upper == fps }.map { it.key }.toList()
    }
}
