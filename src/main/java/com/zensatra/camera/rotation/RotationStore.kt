/*
 * Turns orientation-listener callbacks into DeviceRotatedAction dispatches and copies each one
 * into RotationState. A ConfigAction enables the listener and a SessionAction disables it, so the
 * state keeps its last values while disabled.
 */
package com.zensatra.camera.rotation

import app.camera.frame.OrientationListener
import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.SessionAction
import mini.Reducer

class RotationStore(cameraKodein: KodeinProvider) : BaseStore<RotationState>(cameraKodein) {

    /**
     * The callback gives the physical rotation first, but the action takes the accumulated
     * rotation first, so the arguments are swapped here.
     */
    private val listener = OrientationListener(context) { deviceRotation, accumulatedRotation ->
        dispatcher.dispatch(DeviceRotatedAction(accumulatedRotation, deviceRotation))
    }

    @Reducer
    fun activityCreated(action: ConfigAction) {
        listener.enable()
    }

    @Reducer
    fun activityDestroyed(action: SessionAction) {
        listener.disable()
    }

    @Reducer
    fun deviceRotated(action: DeviceRotatedAction) =
            setState(state.copy(deviceAccumulatedRotation = action.deviceAccumulatedRotation, devicePhysicalRotation = action.devicePhysicalRotation))
}
