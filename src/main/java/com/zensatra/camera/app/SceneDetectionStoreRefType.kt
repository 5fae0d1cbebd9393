/*
 * Keys container lookups by SceneDetectionStore through a TypeReference subclass.
 */
package com.zensatra.camera.app

import com.zensatra.camera.scenes.SceneDetectionStore

class SceneDetectionStoreRefType : org.kodein.di.TypeReference<SceneDetectionStore>()
