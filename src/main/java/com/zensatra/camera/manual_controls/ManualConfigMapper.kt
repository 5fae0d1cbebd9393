/*
 * Maps a session state to whether its config is in manual photo mode.
 */
package com.zensatra.camera.manual_controls

import com.zensatra.camera.session.SessionState
import io.reactivex.functions.Function

class ManualConfigMapper : Function<SessionState, Boolean> {
    override fun apply(t: SessionState): Boolean {
        return t.config.isPhotoManual
    }
}
