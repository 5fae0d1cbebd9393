package com.debugging.views

import com.zensatra.ultracore.memory.MemoryPoolDebugView
import com.zensatra.ultracore.memory.MemoryPoolHolder

/**
 * Shows the shared memory pool's blocks and sizes in this view.
 */
fun MemoryPoolDebugView.setupMemoryPoolStats() {
    setPool(MemoryPoolHolder.sharedPool)
}
