package com.zensatra.camera.scenes

import com.zensatra.ultracore.image.yuv.YuvNv21Image

/**
 * Common type for scene labelers, letting the controller hold any implementation.
 */
interface SceneLabeler {

	/** The scene [image] shows, or null when no label names one. The caller keeps the image. */
	suspend fun detectScene(image: YuvNv21Image): SceneMode?

	companion object
}
