/*
 * Kodein TypeReference subclass that captures SceneDetectionStore as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.scenes.SceneDetectionStore
import org.kodein.di.TypeReference

class SceneDetectionStoreType : TypeReference<SceneDetectionStore>()
