package com.zensatra.camera.app

import com.zensatra.camera.scenes.SceneDetectionController
import org.kodein.di.e0

/**
 * Type key that resolves SceneDetectionController through the subclass generic argument.
 */
class SceneSelectorTypeToken : e0<SceneDetectionController>()
