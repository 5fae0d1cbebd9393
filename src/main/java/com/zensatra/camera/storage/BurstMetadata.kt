package com.zensatra.camera.storage

/**
 * Marks a frame as part of a burst: the burst's group id (its start time) and the frame's index.
 */
data class BurstMetadata(val burstGroupId: Long, val burstIndex: Int)
