package com.zensatra.camera.host

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.impl.CameraMetadataNative
import android.hardware.camera2.params.HighSpeedVideoConfiguration
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * The host's stand-in for the camera device, shared by the tests and the program start: it
 * registers camera "0" (back) and "1" (front) with the characteristics the app reads, and hands
 * the app capture results as the device would after each request.
 */
object CameraHost {

    /** Output sizes of both cameras, largest first as devices list them. */
    val sizes = listOf(Size(4000, 3000), Size(1920, 1080), Size(1440, 1080), Size(1280, 720), Size(640, 480))

    /** The sensor area both cameras report. */
    val activeArray = Rect(0, 0, 4000, 3000)

    const val MAX_ZOOM = 8f

    /** Scene modes (camera2 values), ISO, exposure time (ns) and focus (diopters) ranges of both cameras. */
    val SCENE_MODES = intArrayOf(CameraMetadata.CONTROL_SCENE_MODE_PORTRAIT, CameraMetadata.CONTROL_SCENE_MODE_NIGHT,
        CameraMetadata.CONTROL_SCENE_MODE_ACTION)
    val ISO_RANGE = Range(100, 1600)
    val EXPOSURE_TIME_RANGE = Range(1_000_000L, 250_000_000L)
    const val MIN_FOCUS_DISTANCE = 2f
    const val HYPERFOCAL_DISTANCE = 0.5f

    /**
     * Registers the two cameras with the CameraManager of [context] (the front one at hardware level [frontLevel];
     * with [backRaw] the back one also has the RAW capability and RAW_SENSOR outputs; with [backHighSpeed] the back
     * one also lists the high-speed video sizes [HIGH_SPEED]).
     */
    fun install(context: Context = RuntimeEnvironment.getApplication(),
                frontLevel: Int = CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED, backRaw: Boolean = false,
                backHighSpeed: Boolean = false) {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        if (manager.cameraIdList.isNotEmpty()) return
        shadowOf(manager).addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK, 90,
            CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED).also { if (backRaw) addRaw(it) }
            .also { if (backHighSpeed) shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap(highSpeed = HIGH_SPEED)) })
        shadowOf(manager).addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT, 270, frontLevel))
    }

    private fun characteristics(facing: Int, orientation: Int, level: Int): CameraCharacteristics {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = shadowOf(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, facing)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, level)
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap())
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, activeArray)
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, MAX_ZOOM)
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(
            CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_AUTO,
            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE))
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(
            CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH,
            CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH))
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1)
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing == CameraCharacteristics.LENS_FACING_BACK)
        // Only the back camera stabilizes video (both focus manually).
        if (facing == CameraCharacteristics.LENS_FACING_BACK) shadow.set(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES,
            intArrayOf(CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON))
        shadow.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
        // Manual controls and scene modes: the ranges and lists the pro mode and the scene picker offer.
        shadow.set(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, SCENE_MODES)
        shadow.set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, ISO_RANGE)
        shadow.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, EXPOSURE_TIME_RANGE)
        shadow.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, MIN_FOCUS_DISTANCE)
        shadow.set(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE, HYPERFOCAL_DISTANCE)
        shadow.set(CameraCharacteristics.SENSOR_INFO_WHITE_LEVEL, 1023)
        shadow.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(
            CameraMetadata.CONTROL_AWB_MODE_OFF, CameraMetadata.CONTROL_AWB_MODE_AUTO,
            CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT, CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT))
        return characteristics
    }

    /** What a RAW-capable camera adds: the capability, RAW_SENSOR (RAW16) outputs and the timestamp source DngCreator reads. */
    private fun addRaw(characteristics: CameraCharacteristics) {
        val shadow = shadowOf(characteristics)
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(
            CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE, CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_RAW))
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap(listOf(ImageFormat.RAW_SENSOR)))
        shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN)
    }

    /** High-speed video sizes (fps ranges up to 120 and 240) of a back camera installed with `backHighSpeed`. */
    val HIGH_SPEED = arrayOf(HighSpeedVideoConfiguration(1920, 1080, 30, 120, 4), HighSpeedVideoConfiguration(1280, 720, 30, 240, 8))

    private fun streamMap(extraFormats: List<Int> = emptyList(), highSpeed: Array<HighSpeedVideoConfiguration> = arrayOf()): StreamConfigurationMap {
        // HAL formats as the device lists them: BLOB (JPEG), YCbCr_420_888, IMPLEMENTATION_DEFINED.
        val formats = listOf(0x21, ImageFormat.YUV_420_888, ImageFormat.PRIVATE) + extraFormats
        val configs = formats.flatMap { format ->
            sizes.map { StreamConfiguration(format, it.width, it.height, false) }
        }.toTypedArray()
        val durations = formats.flatMap { format ->
            sizes.map { StreamConfigurationDuration(format, it.width, it.height, 33_333_333L) }
        }.toTypedArray()
        val none = arrayOf<StreamConfigurationDuration>()
        return StreamConfigurationMap(configs, durations, none, null, null, null, null, null, null,
            null, null, null, null, null, null, highSpeed, null, true)
    }

    /**
     * Hands [callback] the result the device reports for [request] with [values] (for example the
     * AF state), as the camera does after each frame.
     */
    fun deliverResult(
        callback: CameraCaptureSession.CaptureCallback,
        session: CameraCaptureSession,
        request: CaptureRequest,
        values: Map<CaptureResult.Key<*>, Any>,
    ) {
        callback.onCaptureCompleted(session, request, captureResult(values))
    }

    /** A capture result as the device reports it, carrying [values]. */
    fun captureResult(values: Map<CaptureResult.Key<*>, Any>): TotalCaptureResult {
        // TotalCaptureResult moves its metadata into a new native object, so the values go in after that.
        val result = TotalCaptureResult(CameraMetadataNative(), 0)
        val metadata = org.robolectric.util.ReflectionHelpers.getField<CameraMetadataNative>(result, "mResults")
        @Suppress("UNCHECKED_CAST")
        values.forEach { (key, value) -> metadata.set(key as CaptureResult.Key<Any>, value) }
        return result
    }
}
