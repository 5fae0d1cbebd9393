package com.zensatra.camera.manual_controls

import com.zensatra.camera.session.SessionState
import io.reactivex.functions.Predicate

/**
 * The field read has no effect; every state passes.
 */
class ManualConfigProbeFilter : Predicate<SessionState> {
    // The manual flag is never null, so every state passes.
    override fun test(t: SessionState): Boolean {
        t.config.isPhotoManual
        return true
    }
}
