package com.zensatra.camera.app

import com.zensatra.camera.video.SlowMotionRecorder
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.k0.m

/**
 * Builds a SlowMotionRecorder from the untagged DispatchTarget binding.
 */
internal object VideoRecorderWrapperFactory : (m<*>) -> SlowMotionRecorder {
    /**
     * Despite its name, this token resolves DispatchTarget.
     */
    class FirebaseConfigTypeTokenS : e0<DispatchTarget>()

    /**
     * A new recorder is constructed on each call, sharing whatever DispatchTarget is bound.
     */
    override fun invoke(receiver: m<*>): SlowMotionRecorder {
        return SlowMotionRecorder(receiver.a().a(i0.a(FirebaseConfigTypeTokenS()), null))
    }
}
