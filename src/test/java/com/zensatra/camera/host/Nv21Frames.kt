package com.zensatra.camera.host

import app.camera.frame.yuvBufferSize
import app.context.key.ContextDefaults
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.memory.MemoryPool

/** A small 8x4 NV21 frame in [pool] whose bytes follow [seed], as the detectors are handed frames. */
fun nv21Frame(pool: MemoryPool, seed: Int): YuvNv21Image =
    YuvNv21Image.create(8, 4, pool.allocate(yuvBufferSize(8, 4)), ContextDefaults.empty()).apply {
        val buffer = block.getBuffer()
        // Absolute puts leave the buffer position unchanged. Byte i is i * seed cut to 8 bits, so
        // seed 3 gives 0, 3, 6 and so on.
        for (i in 0 until buffer.limit()) buffer.put(i, (i * seed).toByte())
    }

/** The frame's bytes, which the detector stand-ins match. */
fun YuvNv21Image.bytes() = block.getBuffer().duplicate().let { b -> b.rewind(); ByteArray(b.remaining()).also { b.get(it) } }
