/*
 * Provides a plain in-memory DeviceConfig whose settings all come from constructor defaults, so
 * presets are derived by copying it and overriding selected fields.
 */
package app.hdr.config

import com.zensatra.camera.photo.hdr.HdrPhotoCapture
import com.zensatra.camera.photo.hdr.HdrPhotoCapture2
import com.zensatra.ultracore.memory.MemoryUtils

/**
 * The flags and tunings are var, so they can be changed after creation. Because allocationSizes is
 * an array, equality compares it by reference and copy shares the same array.
 */
data class LocalDeviceConfig(
        override val largeHeapMemory: Int = 0,
        override val allocationSizes: IntArray = intArrayOf(MemoryUtils.mbToBytes(200)),
        override val allocationLimit: Int = Int.MAX_VALUE,
        override var zsl: Boolean = false,
        override var droTuning: HdrPhotoCapture.DroTuning = HdrPhotoCapture.DroTuning(),
        override var hdrTuning: HdrPhotoCapture2.HDRTuning = HdrPhotoCapture2.HDRTuning(),
        override var hdr: Boolean = false,
        override var dro: Boolean = false,
        override var appZsl: Boolean = false
) : DeviceConfig
