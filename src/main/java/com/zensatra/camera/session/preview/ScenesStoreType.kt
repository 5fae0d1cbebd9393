/*
 * Kodein TypeReference subclass that captures SceneDetectionController as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.scenes.SceneDetectionController
import org.kodein.di.TypeReference

class ScenesStoreType : TypeReference<SceneDetectionController>()
