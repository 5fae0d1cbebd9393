/*
 * Reports a newly detected scene; null means none was recognized.
 */
package com.zensatra.camera.scenes

import mini.SilentAction

data class SceneChangedAction(var scene: SceneMode? = null) : SilentAction
