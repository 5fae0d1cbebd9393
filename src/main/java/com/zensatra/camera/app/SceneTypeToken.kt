/*
 * Type reference that keys container lookups by SceneDetectionController.
 */
package com.zensatra.camera.app

import com.zensatra.camera.scenes.SceneDetectionController

class SceneTypeToken : org.kodein.di.TypeReference<SceneDetectionController>()
