/*
 * Captures SceneDetectionStore so the container can resolve it by type.
 */
package com.zensatra.camera.app

import com.zensatra.camera.scenes.SceneDetectionStore

class SceneStoreLookupType : org.kodein.di.TypeReference<SceneDetectionStore>()
