/*
 * Attaches session and camera metadata to frames as they pass through. The binder starts an
 * orientation listener at construction and keeps it running until release() is called. On the
 * first applyCaptureInfo call for a frame with a context, it loads the camera characteristics
 * through a chain of lazy values: manager, then characteristics, then sensor orientation and lens
 * facing. Later frames reuse those cached values. Only the device rotation is read fresh for each
 * frame.
 */
package com.zensatra.camera.session

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.camera.frame.Frame
import app.camera.frame.OrientationListener
import app.context.key.CameraCharacteristicsKey as CharacteristicsKey
import app.context.key.DeviceRotationKey
import app.context.key.FrontalKey
import app.context.key.SensorOrientationKey
import app.camera.core.keys.SessionKey
import app.camera.core.session.ActiveSession

class CaptureContextBinder(
    private val context: Context,
    private val captureSession: ActiveSession
) {
    private val orientationListener = OrientationListener(context)

    init {
        // Enabled here so rotation is tracked from construction; release() must be called to stop
        // it.
        orientationListener.enable()
    }

    private val cameraManagerLazy = lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    private val cameraManager by cameraManagerLazy


    private val characteristicsLazy = lazy {
        // Looked up once by the session's device id and cached, so later frames share one
        // characteristics object.
        cameraManager.getCameraCharacteristics(captureSession.session.device.id)
    }
    private val characteristics by characteristicsLazy



    private val sensorOrientationLazy = lazy {
        // A missing SENSOR_ORIENTATION is treated as 0 degrees.
        characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
    }
    private val sensorOrientation by sensorOrientationLazy

    private val isFrontFacingLazy = lazy {
        val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
        // A null or back/external facing value yields false.
        lensFacing == CameraCharacteristics.LENS_FACING_FRONT
    }
    private val isFrontFacing by isFrontFacingLazy

    fun release() {
        orientationListener.disable()
    }

    fun <T : Frame> applyCaptureInfo(
        frame: T?
    ): T? {
        // A null frame or a frame without a context is returned unchanged with nothing written.
        frame?.context?.let { imageContext ->
            imageContext.put(
                SessionKey,
                captureSession
            )
            imageContext.put(
                CharacteristicsKey,
                characteristics
            )
            // Read on every call, so each frame gets the rotation at the time it is bound.
            imageContext.put(
                DeviceRotationKey,
                orientationListener.degrees
            )
            imageContext.put(
                SensorOrientationKey,
                sensorOrientation.toInt()
            )
            imageContext.put(
                FrontalKey,
                isFrontFacing
            )
        }
        return frame
    }
}
