package app.hdr.config

import com.zensatra.camera.photo.hdr.HdrPhotoCapture
import com.zensatra.camera.photo.hdr.HdrPhotoCapture2

/**
 * Device capability and feature switches for photo capture. Implementations may be fixed values or
 * read on every access, so repeated reads of a property can return different values.
 */
interface DeviceConfig {

    /**
     * Sizes of allocations used to determine large heap memory.
     */
    val allocationSizes: IntArray

    /**
     * Reported largeHeap memory class
     */
    val largeHeapMemory: Int

    /**
     * Maximum number of application allocations that are expected to succeed.
     */
    val allocationLimit: Int

    /**
     * Whether to use AppZsl
     */
    val appZsl: Boolean

    /**
     * Whether to use ZSL
     */
    val zsl: Boolean

    /**
     * Whether to use DRO (Dynamic Range Optimization).
     */
    val dro: Boolean

    /**
     * Whether to use the HDR effect.
     */
    val hdr: Boolean

    /**
     * Parameters for the [HdrPhotoCapture2] to fine-tune
     */
    val hdrTuning: HdrPhotoCapture2.HDRTuning

    /**
     * Parameters for the [HdrPhotoCapture] to fine-tune
     */
    val droTuning: HdrPhotoCapture.DroTuning

}
