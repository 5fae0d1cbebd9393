package com.zensatra.camera.settings

/**
 * Immutable burst state: a nullable current index, defaulting to 0, and a bursting flag,
 * defaulting to false.
 */
data class UiBurstData(
        val currentIndex: Int? = 0,
        val bursting: Boolean = false
)
