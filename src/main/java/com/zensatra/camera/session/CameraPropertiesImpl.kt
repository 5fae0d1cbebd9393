package com.zensatra.camera.session

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.MediaRecorder
import android.util.Range
import android.util.Size
import com.zensatra.camera.persistence.PersistenceController
import app.ads.CrashReporter
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags
import com.zensatra.camera.settings.CameraResolution
import com.zensatra.camera.video.VideoHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Standard Camera2 API implementation for cameras.
 */
data class CameraPropertiesImpl(
    override val id: String,
    val characteristics: CameraCharacteristics,
    val persistenceController: PersistenceController,
) : CameraProperties {

    private val streamConfigurationMap: StreamConfigurationMap? by createKey(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, null) { it }

    /**
     * Sizes of camera outputs with the format of SurfaceTexture
     */
    override val previewSizes: List<Size> by lazy {
        streamConfigurationMap?.getOutputSizes(
            SurfaceTexture::class.java
        )?.toList() ?: listOf()
    }

    /**
     * Returns sizes of format YUV_420_888 that are supported by camera.
     */
    override val yuvSizes: Array<Size> by lazy {
        streamConfigurationMap?.getOutputSizes(ImageFormat.YUV_420_888)?: arrayOf()
    }

    /**
     * Returns sizes of format JPEG that are supported by camera.
     */
    override val jpegSizes: Array<Size> by lazy { streamConfigurationMap?.getOutputSizes(ImageFormat.JPEG)?: arrayOf() }

    /**
     * High-resolution still sizes of the capture format (YUV_420_888 on FULL devices, else JPEG).
     */
    override val highResolutionSizes: Array<Size> by lazy {
        streamConfigurationMap?.getHighResolutionOutputSizes(if (isFullLevel) ImageFormat.YUV_420_888 else ImageFormat.JPEG) ?: arrayOf()
    }

    /**
     * Returns sizes of format RAW_SENSOR that are supported by camera.
     */
    val rawSizes: Array<Size> by lazy {
        streamConfigurationMap?.getOutputSizes(ImageFormat.RAW_SENSOR)?: arrayOf()
    }

    /**
     * Whether the camera faces the front.
     */
    override val isFrontFacing: Boolean
            by createKey(
                CameraCharacteristics.LENS_FACING,
                false,
                { it == CameraCharacteristics.LENS_FACING_FRONT }
            )

    /**
     * Returns camera sensor orientation.
     */
    override val orientation: Int by createKey(CameraCharacteristics.SENSOR_ORIENTATION, 0) { it }

    /**
     * Available auto-focus modes.
     */
    override val afAvailableModes: IntArray by createKey(
        CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
        intArrayOf()
    ) { it }

    /**
     * Whether auto-focus regions are supported.
     */
    override val isAfRegionSupported: Boolean by createKey(
        CameraCharacteristics.CONTROL_MAX_REGIONS_AF,
        false,
        { it > 0 } // at least one AF region is supported
    )

    override val isAeRegionSupported: Boolean by createKey(
        CameraCharacteristics.CONTROL_MAX_REGIONS_AE,
        false,
        { it > 0 }
    )

    /**
     * Returns active sensor array size.
     */
    override val activeArraySize: Rect by createKey(
        CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE,
        Rect()
    ) { it }

    /**
     * Returns list of available scene modes.
     */
    override val sceneModes2: IntArray by createKey(
        CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES,
        intArrayOf()
    ) { it }

    /**
     * Available ISO range.
     */
    override val sensitivityRange: Range<Int> by createKey(
        CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE,
        Range(0, 0)
    ) { it }

    /**
     * This is a plain initializer, so it runs at construction and reads the delegated isoRange
     * right away. It must stay below that declaration.
     */
    override val isRawSupported: Boolean = sensitivityRange.upper > 0

    /**
     * Exposure compensation range.
     */
    override val exposureCompensationRange: Range<Int> by createKey(
        CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE,
        Range(0, 0)
    ) { it }

    /**
     * The `?:` branch covers a null upper bound coming from the platform Range type.
     */
    override val isOisSupported: Boolean = exposureCompensationRange.upper?.let { it != 0 } ?: true

    /**
     * Exposure time range (in nanoseconds) available.
     */
    override val exposureRange: Range<Long> by createKey(
        CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE,
        Range(0L, 0L)
    ) { it }

    val exposureTimeSupported: Boolean = exposureRange.upper?.let { it != 0L } ?: true

    /**
     * Sensor white level.
     */
    val maxWhiteBalanceValue: Int by createKey(
        CameraCharacteristics.SENSOR_INFO_WHITE_LEVEL,
        0
    ) { it }

    override val isAutoFocusSupported: Boolean = maxWhiteBalanceValue != 0

    /**
     * Whether both ISO and exposure time can be set manually.
     */
    override val hasFlash: Boolean = isRawSupported && exposureTimeSupported

    /**
     * Returns maximum manual focus.
     */
    val minFocusDistance: Float by createKey(
        CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE,
        0.0f
    ) { it }

    /**
     * Hyperfocal distance of the lens.
     */
    val maxFocusDistance: Float by createKey(
        CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE,
        0.0f
    ) { it }

    /**
     * Focus distance range.
     */
    override val focusDistanceRange: Range<Float> by lazy {
        // Both values are in diopters, so the hyperfocal distance is the near end of the range and
        // the minimum focus distance is the far end. When both are 0 the range is a valid empty
        // [0,0].
        Range(maxFocusDistance, minFocusDistance)
    }

    /**
     * Focus counts as supported only when both distances are reported. A fixed-focus lens
     * reporting 0 is treated as unsupported.
     */
    override val isVideoStabilizationSupported: Boolean = minFocusDistance != 0.0f && maxFocusDistance != 0.0f

    /**
     * Available auto-exposure modes.
     */
    val aeModes: IntArray by createKey(
        CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES,
        intArrayOf()
    ) { it }

    /**
     * Video stabilization modes for preview.
     */
    val videoStabilizationModes: IntArray by createKey(
        key = CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES,
        defValue = intArrayOf()
    ) { it }

    /**
     * Maps each video size to its highest supported FPS range.
     */
    override val fpsRangesBySize: Map<Size, Range<Int>> by lazy {
        try {
            // Prefer the sizes the device reports for MediaRecorder. When it reports none, or the
            // map is null, the keys from VideoHelper are used instead, and the paired flag is true
            // so the report at the end can tell the two sources apart.
            val (outputSizes, defaultSize) = streamConfigurationMap?.getOutputSizes(MediaRecorder::class.java)
                ?.takeIf { it.isNotEmpty() }?.let { it to false } ?: VideoHelper.getSupportedVideoSizes(id.toInt())
                .keys
                .toTypedArray() to true
            outputSizes
                .map { size ->
                    val ranges = if (size in streamConfigurationMap!!.highSpeedVideoSizes) {
                        // Each high-speed size gets its range with the highest upper bound. For
                        // example, ranges [30,120] and [240,240] give [240,240]. Any other case
                        // falls back to a fixed 30 FPS.
                        streamConfigurationMap!!.getHighSpeedVideoFpsRangesFor(size).maxByOrNull { it.upper }
                            ?: Range(30, 30)
                    } else {
                        Range(30, 30)
                    }
                    size to ranges
                }.toMap().also {
                    CrashReporter.reportVideoSizeState(defaultSize, false)
                }
        } catch (e: RuntimeException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            CrashReporter.reportVideoSizeState(usingCamcorderProfile = true, crashedOnVideoSizes = true)
            // Any runtime failure above, including a null stream configuration map hit by the `!!`
            // calls, falls back to VideoHelper's own size-to-range map.
            VideoHelper.getSupportedVideoSizes(id.toInt())
        }
    }

    /**
     * High-speed video sizes that reach at least 120 FPS.
     */
    val highSpeedFpsRanges: Map<Size, Range<Int>> by lazy {
        // Both a rate of at least 120 FPS and membership in the high-speed sizes are required. A
        // size that came from VideoHelper's map may fail the second check.
        fpsRangesBySize.filter { it.value.upper >= VideoHelper.FrameRate.FPS120.fpsValue }
            .filter { it.key in streamConfigurationMap!!.highSpeedVideoSizes }
    }

    val supportedFpsRanges: Array<Range<Int>> by createKey(
        CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
        arrayOf(Range(30, 30))
    ) { it }

    override val fpsRange: Range<Int>
        get() = supportedFpsRanges.maxByOrNull { it.upper } ?: Range(30, 30)

    /**
     * Largest digital zoom of the sensor; 1 means no zoom.
     */
    val maxDigitalZoom: Float by createKey(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 1f) { it }

    override fun isZoomSupported(): Boolean = maxDigitalZoom > 1f

    /**
     * Returns hardware level of camera2 support in current device.
     */
    val deviceHwLevel: Int by createKey(
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
        defValue = CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
    ) { it }

    /**
     * The hardware levels form a chain, with each flag including every higher level. These
     * declarations must stay in this order because each one reads the flag above it.
     */
    override val isLevel3: Boolean = deviceHwLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3

    override val isFullLevel: Boolean =
        deviceHwLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL || isLevel3

    override val isLimitedLevel: Boolean =
        deviceHwLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED || isFullLevel

    override val isLegacyLevel: Boolean =
        deviceHwLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY || isLimitedLevel

    /**
     * This is evaluated eagerly, so constructing the object forces the fpsRangesBySize and
     * highSpeedFpsRanges lazies, along with their reporting and fallback paths.
     */
    override val isSlowMotionSupported: Boolean =
        highSpeedFpsRanges.isNotEmpty() && isLimitedLevel && !isFrontFacing

    override val isFastMotionSupported: Boolean by lazy {
        fastMotionFactors.isNotEmpty()
    }

    /**
     * Fast-motion factors this camera can record, cached in the persisted settings.
     */
    val fastMotionFactors: List<Int> by lazy {
        val key = Keys.FastMotionSupportedFactors(Tags.CameraId(id))
        // The result is cached per camera id. A stored value that cannot be read is logged,
        // deleted and then recomputed, instead of failing the lookup.
        var result = try {
            persistenceController.get<List<Int>>(key)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .log("Setting removed was : ${key.name} with tags ${key.tags.toList()}")
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            persistenceController.delete(key)
            null
        }
        if (result == null) {
            // Only the factors 2 and 3 are probed, each against the default video size. An empty
            // list is stored as well, so later launches skip the probe.
            result = listOf(2, 3).filter { VideoHelper.testRecorderSupport(it, defaultVideoSize) }
            persistenceController.put(Keys.FastMotionSupportedFactors(Tags.CameraId(id)), result)
        }
        result
    }

    /**
     * This depends on fpsRangesBySize, so it sees whichever size source that map settled on.
     */
    override val defaultVideoSize: Size by lazy {
        VideoHelper.pickClosestResolution(CameraResolution.RES_1080P, fpsRangesBySize.keys.toList())
    }

    /**
     * The init block is placed after the property initializers, so every eager value above is
     * already set when this object is described.
     */
    init {
        CrashReporter.reportHardwareLevel(CameraInfoDumper.describeHardwareLevel(this))
    }

    val isRearFacing: Boolean
        get() = !isFrontFacing

    /**
     * True when video stabilization cannot be turned on.
     */
    val videoStabilizationUnavailable: Boolean
        get() = !videoStabilizationModes.contains(1)
}
