/*
 * Handles a focus tap by dispatching a capture-request update that aims both AF and AE, unlocked,
 * at the tapped point. It then schedules a dispatch of a default AfAeConfig on uiHandler three
 * seconds later, which clears those points.
 */
package com.zensatra.camera.session.focus

import android.graphics.PointF
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import mini.Dispatcher
import mini.uiHandler

class FocusTapHandler(
    private val dispatcher: Dispatcher,
    focusStore: AfAeStore,
    captureStore: CaptureParamsStore
) {
    companion object {
        private const val RESET_DELAY_MS = 3_000L
    }

    // Restores the default AF/AE config
    private val resetRunnable = Runnable {
        dispatcher.dispatch(UpdateCaptureRequestAction(afAeConfig = AfAeConfig()))
    }

    fun focusAt(point: PointF) {
        val af = AfAeConfig(
            afPoint = point, afLocked = false,
            aePoint = point, aeLocked = false,
        )
        // The pending reset is cancelled before the new point is dispatched. This makes each tap
        // restart the three-second window, so an earlier tap's reset cannot clear a newer point.
        uiHandler.removeCallbacks(resetRunnable)
        dispatcher.dispatch(UpdateCaptureRequestAction(afAeConfig = af))
        uiHandler.postDelayed(resetRunnable, RESET_DELAY_MS)
    }
}
