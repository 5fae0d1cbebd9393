/*
 * Action to toggle scene detection; its flag defaults to enabled.
 */
package com.zensatra.camera.scenes

import mini.BaseAction

data class EnableSceneDetection(private var enabled: Boolean = true) : BaseAction()
