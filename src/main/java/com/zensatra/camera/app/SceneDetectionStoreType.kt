/*
 * Kodein type reference for SceneDetectionStore, passed to typed lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.scenes.SceneDetectionStore

class SceneDetectionStoreType : org.kodein.di.TypeReference<SceneDetectionStore>()
