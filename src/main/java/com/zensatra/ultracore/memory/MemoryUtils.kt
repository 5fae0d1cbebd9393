/*
 * Helpers for ByteBuffer slicing, byte-size formatting and megabyte conversion; the object
 * forwards to the top-level functions.
 */
package com.zensatra.ultracore.memory

import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * The result shares content with buffer and starts at offset as index 0; offset plus size beyond
 * capacity throws.
 */
fun slice2(buffer: ByteBuffer, offset: Int, size: Int): ByteBuffer {
    // Duplicate so the original position and limit stay untouched
    val clone = buffer.duplicate()

    // Reset position and limit
    (clone as Buffer).clear()

    // Set new pos and limit
    (clone as Buffer).position(offset)
    (clone as Buffer).limit(offset + size)

    return clone.slice()
}

object MemoryUtils {
    fun slice2(buffer: ByteBuffer, offset: Int, size: Int): ByteBuffer = com.zensatra.ultracore.memory.slice2(buffer, offset, size)
    fun formatSize(value: Int): String = com.zensatra.ultracore.memory.formatSize(value)
    fun mbToBytes(value: Int): Int = value.mbToBytes()
}

/**
 * Inputs of 2048 or more overflow Int.
 */
fun Int.mbToBytes(): Int {
    return this * 1024 * 1024
}



 /**
  * Divides by 1024 while the value is above 900, up to gb: 1000 gives 0.98kb and 500000 gives
  * 488kb, formatted in the default locale.
  */
 fun formatSize(value: Int): String {
     if (value < 0) return "{$value}b"
     if (value == 0) return "0b"

     var out = value.toFloat()

     val divider = 900

     var sufix = "b"

     if (out > divider) {
         out /= 1024
         sufix = "kb"
     }

     if (out > divider) {
         out /= 1024
         sufix = "mb"
     }

     if (out > divider) {
         out /= 1024
         sufix = "gb"
     }

     // Two decimals below 100, none from 100 up.
     return when {
         out < 1 -> "${String.format("%.2f", out)}$sufix"
         out < 10 -> "${String.format("%.2f", out)}$sufix"
         out < 100 -> "${String.format("%.2f", out)}$sufix"
         else -> "${String.format("%.0f", out)}$sufix"
     }
}
