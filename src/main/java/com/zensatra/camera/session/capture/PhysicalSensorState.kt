/*
 * Immutable snapshot of the latest camera sensor readings, which FocusPresenter keeps as its
 * state; every field starts null and stays null until a capture reports a matching value.
 */
package com.zensatra.camera.session.capture

import app.camera.AePrecapture
import app.camera.AeState
import app.camera.AfMode
import app.camera.AfState
import app.camera.AfTrigger
import app.camera.FlashMode
import app.camera.FlashState

data class PhysicalSensorState(
    val afMode: AfMode? = null,
    val afState: AfState? = null,
    val aeMode: FlashMode? = null,
    val aeState: AeState? = null,
    val flashState: FlashState? = null,
    val currentIso: Int? = null,
    val sensorFrameDuration: Long? = null,
    val currentExposureTime: Long? = null,
    val aePrecaptureTrigger: AePrecapture? = null,
    val afTrigger: AfTrigger? = null)
