package com.zensatra.camera.scenes

/**
 * Common type for scene labelers, letting the controller hold any implementation.
 */
interface SceneLabeler {

	companion object
}
