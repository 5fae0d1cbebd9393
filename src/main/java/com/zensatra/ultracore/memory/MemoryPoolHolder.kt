package com.zensatra.ultracore.memory

import kotlin.jvm.JvmStatic

/**
 * Holds one process-wide MemoryPool, created with 60 MB and replaceable.
 */
internal object MemoryPoolHolder {

    var sharedPool: MemoryPool = MemoryPool(intArrayOf(60.mbToBytes()))
        @JvmStatic
        set

}
