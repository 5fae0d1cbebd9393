/*
 * Kodein type key; its generic argument, SceneDetectionController, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.scenes.SceneDetectionController
import org.kodein.di.TypeReference

class SceneSelectorTypeToken : TypeReference<SceneDetectionController>()
