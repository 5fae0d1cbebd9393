/*
 * Declares native functions that allocate, free and copy ByteBuffers, with an Int result for copy.
 */
package com.zensatra.ultracore.memory

import java.nio.ByteBuffer
import kotlin.jvm.JvmStatic

object MemoryJNI {
    /**
     * 分配内存
     *
     * @param size 要分配的大小
     * @return ByteBuffer
     */
    @JvmStatic
    external fun newByteBuffer(size: Int): ByteBuffer?

    /**
     * 释放内存
     *
     * @param byteBuffer 要释放的ByteBuffer
     */
    @JvmStatic
    external fun freeByteBuffer(byteBuffer: ByteBuffer)

    @JvmStatic
    external fun copyByteBuffer(dst: ByteBuffer, src: ByteBuffer): Int

    /**
     * Runs on first use of the object, so the library is loaded before any native call.
     */
    init {
        System.loadLibrary("memory-lib")
    }
}
