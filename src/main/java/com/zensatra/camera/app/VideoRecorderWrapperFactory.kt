package com.zensatra.camera.app

import com.zensatra.camera.video.SlowMotionRecorder
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a SlowMotionRecorder from the untagged KodeinProvider binding.
 */
internal object VideoRecorderWrapperFactory : (NoArgSimpleBindingKodein<*>) -> SlowMotionRecorder {
    /**
     * Despite its name, this token resolves KodeinProvider.
     */
    class FirebaseConfigTypeTokenS : TypeReference<KodeinProvider>()

    /**
     * A new recorder is constructed on each call, sharing whatever KodeinProvider is bound.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SlowMotionRecorder {
        return SlowMotionRecorder(receiver.dkodein.Instance(TT(FirebaseConfigTypeTokenS()), null))
    }
}
