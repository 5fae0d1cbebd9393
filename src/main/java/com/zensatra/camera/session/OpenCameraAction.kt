/*
 * Action asking for the camera with the given id to be opened.
 */
package com.zensatra.camera.session

import mini.BaseAction

data class OpenCameraAction(val cameraId: String) : BaseAction()
