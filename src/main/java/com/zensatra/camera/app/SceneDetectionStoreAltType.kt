/*
 * Type reference carrying SceneDetectionStore as its runtime type argument.
 */
package com.zensatra.camera.app

import com.zensatra.camera.scenes.SceneDetectionStore

class SceneDetectionStoreAltType : org.kodein.di.TypeReference<SceneDetectionStore>()
