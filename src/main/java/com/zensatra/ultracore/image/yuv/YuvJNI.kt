/*
 * Holds the JNI entry points for native YUV work: plane copy and crop, I420 transform, rotate,
 * mirror and scale, and conversions between I420, NV21, Bitmap and ABGR. I420 calls take Y, U and
 * V as separate buffers, while NV21 calls take Y plus one interleaved VU buffer. Every buffer is
 * passed as a ByteBuffer, and the callers in this package allocate destinations at the output size
 * before calling.
 */
package com.zensatra.ultracore.image.yuv

import android.graphics.Bitmap
import java.nio.ByteBuffer

object YuvJNI {

    /**
     * This runs on first access to the object, so the first native call loads the library.
     * loadLibrary adds the platform prefix and suffix to this name and throws UnsatisfiedLinkError
     * if the library cannot be found.
     */
    init {
        // Load the native library
        System.loadLibrary("libyuv-lib")
    }

    /**
     * API to copy one plane.
     * @param srcBuffer    the input plane
     * @param dstBuffer    the output buffer, where the data will be copied
     * @param planeWidth   the width of the plane
     * @param rowStride    the row stride
     */
    @JvmStatic
    external fun copyPlane(srcBuffer: ByteBuffer, dstBuffer: ByteBuffer, planeWidth: Int, rowStride: Int): Int

    @JvmStatic
    external fun cropPlane(
        srcBuffer: ByteBuffer,
        dstBuffer: ByteBuffer,
        rowStride: Int,
        pixelStride: Int,
        left: Int, top: Int, right: Int, bottom: Int
    )

    /**
     * Takes crop edges, mirror and rotation together with an integer source format, and writes
     * into three destination planes.
     */
    @JvmStatic
    external fun transformI420(
        srcBuffer: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        srcFormat: Int,
        dstBufferY: ByteBuffer,
        dstBufferU: ByteBuffer,
        dstBufferV: ByteBuffer,
        mirror: Boolean,
        rotation: Int,
        cropLeft: Int,
        cropTop: Int,
        cropRight: Int,
        cropBottom: Int
    )

    @JvmStatic
    external fun fromI420toBitmap(
        srcBufferY: ByteBuffer,
        srcBufferU: ByteBuffer,
        srcBufferV: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    external fun fromBitmapToI420(
        srcBitmap: Bitmap,
        dstBufferY: ByteBuffer,
        dstBufferU: ByteBuffer,
        dstBufferV: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
    )

    @JvmStatic
    external fun fromI420toNV21(
        srcBufferY: ByteBuffer,
        srcBufferU: ByteBuffer,
        srcBufferV: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        dstBufferY: ByteBuffer,
        dstBufferUV: ByteBuffer,
    ): Int

    /**
     * This is the only NV21 entry point here that takes row strides; the other NV21 calls have no
     * stride parameters.
     */
    @JvmStatic
    external fun fromNV21toI420(
        srcBufferY: ByteBuffer,
        strideY: Int, // Row stride of the Y plane, not the width
        srcBufferVU: ByteBuffer,
        strideVU: Int, // Row stride of the VU plane, not the width
        srcWidth: Int,
        srcHeight: Int,
        dstBufferY: ByteBuffer,
        dstBufferU: ByteBuffer,
        dstBufferV: ByteBuffer,
    )

    @JvmStatic
    external fun fromNV21toBitmap(
        srcBufferY: ByteBuffer,
        srcBufferVU: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        bitmap: Bitmap
    ): Int

    @JvmStatic
    external fun fromNV21toABGR(
        srcBufferY: ByteBuffer,
        srcBufferVU: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        dstBuffer: ByteBuffer
    ): Int

    @JvmStatic
    external fun mirrorI420(
        srcBufferY: ByteBuffer,
        srcBufferU: ByteBuffer,
        srcBufferV: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        dstBufferY: ByteBuffer,
        dstBufferU: ByteBuffer,
        dstBufferV: ByteBuffer
    ): Int

    /**
     * rotate2 passes the angle already normalized and allocates the destination at the rotated
     * size before calling this.
     */
    @JvmStatic
    external fun rotateI420(
        srcBufferY: ByteBuffer,
        srcBufferU: ByteBuffer,
        srcBufferV: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        dstBufferY: ByteBuffer,
        dstBufferU: ByteBuffer,
        dstBufferV: ByteBuffer,
        dstRotation: Int
    ): Int

    /**
     * The destination size is given separately from the source size, and the three destination
     * planes are allocated for it before the call; filterMode is passed through as an integer.
     */
    @JvmStatic
    external fun scaleI420(
        srcBufferY: ByteBuffer,
        srcBufferU: ByteBuffer,
        srcBufferV: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        dstBufferY: ByteBuffer,
        dstBufferU: ByteBuffer,
        dstBufferV: ByteBuffer,
        dstWidth: Int,
        dstHeight: Int,
        filterMode: Int,
    ): Int
}
