/*
 * Returns true when the manual ISO equals the Int.MIN_VALUE sentinel, so streams can react to it.
 */
package com.zensatra.camera.manual_controls

import com.zensatra.camera.session.CaptureState
import io.reactivex.functions.Function

object IsoUnsetFilter : Function<CaptureState, Boolean> {
    override fun apply(captureState: CaptureState): Boolean {
        return captureState.config.manualModeConfig.iso == Int.MIN_VALUE
    }
}
