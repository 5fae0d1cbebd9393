package com.zensatra.camera.session.preview

import com.zensatra.camera.scenes.SceneDetectionController
import org.kodein.di.e0

/**
 * Subclassing fixes SceneDetectionController as the type argument, so it stays readable at
 * runtime.
 */
class ScenesStoreType : e0<SceneDetectionController>()
