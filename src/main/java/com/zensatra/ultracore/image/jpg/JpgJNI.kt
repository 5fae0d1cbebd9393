package com.zensatra.ultracore.image.jpg

import java.nio.ByteBuffer

import kotlin.jvm.JvmStatic

/**
 * Entry points into the native TurboJpeg library; every buffer passed in is read or written by
 * native code.
 */
object JpgJNI {

    /**
     * Determines the maximum buffer size required to contain the full content
     * of a jpeg image with the provided dimensions
     */
    @JvmStatic
    external fun maxJpgSize(
        width: Int,
        height: Int
    ): Int

    /**
     * Determines the maximum buffer size required to write an I420 image
     * with the provided dimensions out to jpeg
     */
    @JvmStatic
    external fun maxYuvI420ToJpgSize(
        width: Int,
        height: Int
    ): Int

    /**
     * Rotates or flips a JPG image in the jpeg domain, writing the result
     * into [dstBuffer].
     */
    @JvmStatic
    external fun transform(
        srcBuffer: ByteBuffer,
        srcSize: Int,
        dstBuffer: ByteBuffer,
        transform: Int
    ): Int

    /**
     * Writes a jpeg image out to a buffer of yuv I420 data using the
     * native TurboJpeg library. Color data will be scaled using 4:2:0
     * sub-sampling
     */
    @JvmStatic
    external fun fromJpgToI420(
        srcBuffer: ByteBuffer,
        srcSize: Int,
        dstBuffer: ByteBuffer
    )

    /**
     * Converts a I420 frame to jpeg using the native
     * TurboJpeg library. Color data will be scaled using
     * 4:2:0 sub-sampling.
     */
    @JvmStatic
    external fun fromI420toJpg(
        srcBuffer: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        dstBuffer: ByteBuffer,
        quality: Int
    ): Int

    // Loads the native TurboJpeg library
    init {
        // Runs once, when the object is first used, so the native symbols are bound before any
        // external function is called.
        System.loadLibrary("turbojpeg-lib")
    }
}
