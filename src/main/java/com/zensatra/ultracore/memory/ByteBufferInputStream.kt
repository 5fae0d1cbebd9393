/*
 * Reads bytes from a ByteBuffer as an InputStream, moving the buffer's own position forward; it
 * returns -1 once nothing remains.
 */
package com.zensatra.ultracore.memory

import java.io.InputStream
import java.nio.ByteBuffer

/**
 * 非线程安全
 */
class ByteBufferInputStream(private val buffer: ByteBuffer) : InputStream() {

    override fun read(): Int {
        // The 0xFF mask maps the signed byte to 0..255, so a byte of -1 is never mistaken for end
        // of stream.
        return if (!buffer.hasRemaining()) {
            -1
        } else buffer.get().toInt() and 0xFF
    }

    override fun read(bytes: ByteArray, off: Int, len: Int): Int {
        if (!buffer.hasRemaining()) {
            return -1
        }

        // Reads at most what remains, so asking for 100 bytes with 30 remaining returns 30.
        val readedUnsignedByte = Math.min(len, buffer.remaining())
        buffer[bytes, off, readedUnsignedByte]
        return readedUnsignedByte
    }

}
