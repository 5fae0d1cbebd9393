/*
 * Pairs a scene-mode native value with the drawable shown for it.
 */
package com.zensatra.camera.views.scene

data class SceneModeItem(val id: Int, val imageId: Int) {
    override fun toString() = "SceneModeView(id=$id, imageId=$imageId)"
}
