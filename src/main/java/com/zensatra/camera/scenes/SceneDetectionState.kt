/*
 * Scene detection flag and the most recently reported scene.
 */
package com.zensatra.camera.scenes

data class SceneDetectionState(val enabled: Boolean = true, val lastScene: SceneMode? = null)
