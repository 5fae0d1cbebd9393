/*
 * Writes into a ByteBuffer as an OutputStream, advancing its position; the buffer never grows.
 */
package com.zensatra.ultracore.memory

import java.io.OutputStream
import java.nio.ByteBuffer

/**
 * 非线程安全
 */
class ByteBufferOutputStream(val buffer: ByteBuffer) : OutputStream() {


    @Synchronized
    override fun write(b: Int) {
        // put throws BufferOverflowException when the buffer is full.
        buffer.put(b.toByte())
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        // The off + len < 0 test catches int overflow of the sum.
        if (off < 0 || off > b.size || len < 0 || off + len > b.size || off + len < 0) {
            throw IndexOutOfBoundsException()
        }

        buffer.put(b, off, len)
    }

}
