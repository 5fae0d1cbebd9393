/*
 * Supplies fixed CameraProperties values for when no real camera data is available; it reports no
 * sizes, no flash or OIS, and zero-width ranges.
 */
package com.zensatra.camera.session

import android.graphics.Rect
import android.util.Range
import android.util.Size
import com.zensatra.camera.settings.CameraResolution

/**
 * Placeholder camera properties with id "-1" and empty or fixed capability values.
 */
object DefaultCameraProfile : CameraProperties {
    override val id: String = "-1"
    override val yuvSizes: Array<Size> = emptyArray()
    override val jpegSizes: Array<Size> = emptyArray()
    override val highResolutionSizes: Array<Size> = emptyArray()
    override val previewSizes: List<Size> = emptyList()
    override val hasFlash: Boolean = false
    override val isOisSupported: Boolean = false
    /**
     * Rect() has all four edges at 0, so any region computed from the active array is empty.
     */
    override val activeArraySize: Rect = Rect()
    override val sensitivityRange: Range<Int> = Range(0, 0)
    override val isAutoFocusSupported: Boolean = true
    override val exposureCompensationRange: Range<Int> = Range(0, 0)
    override val isRawSupported: Boolean = false
    override val exposureRange: Range<Long> = Range(0L, 0L)
    override val isAfRegionSupported: Boolean = false
    override val isFrontFacing: Boolean = false
    val maxZoom: Float = 0f
    val minZoom: Float = 0f
    /**
     * Reads minZoom and maxZoom at object init, giving Range(0f, 0f); they must stay declared
     * above this line.
     */
    val zoomRange: Range<Float> = Range(minZoom, maxZoom)
    override val isAeRegionSupported: Boolean = false
    /**
     * Evaluates true && false, so touch focus is reported unsupported even though autofocus is
     * true.
     */
    val isTouchFocusSupported: Boolean = isAutoFocusSupported && isAfRegionSupported
    override val isFastMotionSupported: Boolean = false
    override val fpsRangesBySize: Map<Size, Range<Int>> = emptyMap()
    val highSpeedFpsRangesBySize: Map<Size, Range<Int>> = emptyMap()
    val isPreviewSupported: Boolean = true
    val isRecordingSupported: Boolean = true
    /**
     * The default video size comes from CameraResolution.RES_1080P, while fpsRangesBySize is empty
     * and has no entry for it.
     */
    override val defaultVideoSize: Size = CameraResolution.RES_1080P.size
    override val isSlowMotionSupported: Boolean = true
    val isAwbSupported: Boolean = true
    override val isVideoStabilizationSupported: Boolean = true
    /**
     * Of the four hardware-level flags, only the legacy level is true.
     */
    override val isLegacyLevel: Boolean = true
    override val isLimitedLevel: Boolean = false
    override val isFullLevel: Boolean = false
    override val isLevel3: Boolean = false
    /**
     * A fixed 30–30 range locks the frame rate at 30 fps.
     */
    override val fpsRange: Range<Int> = Range(30, 30)
    override val focusDistanceRange: Range<Float> = Range(0f, 0f)
    override val orientation: Int = 0
    override val afAvailableModes: IntArray = IntArray(0)
    override val sceneModes2: IntArray = IntArray(0)
    /**
     * This returns false, which matches the zero-width zoomRange above.
     */
    override fun isZoomSupported(): Boolean = false
}
