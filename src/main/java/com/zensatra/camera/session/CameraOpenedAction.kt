/*
 * Action carrying the opened camera device, possibly null, with its task.
 */
package com.zensatra.camera.session

import android.hardware.camera2.CameraDevice
import mini.BaseAction
import mini.Task

data class CameraOpenedAction(val cameraDevice: CameraDevice?, val task: Task) : BaseAction()
