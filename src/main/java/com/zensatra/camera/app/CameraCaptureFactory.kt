package com.zensatra.camera.app

import com.zensatra.camera.video.FastMotionRecorder

// Binding body: resolves the untagged dependency from the container.
internal object CameraCaptureFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> FastMotionRecorder {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): FastMotionRecorder {
    // The recorder receives the KodeinProvider resolved through CameraTypeToken on each invoke.
    return FastMotionRecorder(receiver.dkodein.Instance(org.kodein.di.TT(
        CameraTypeToken()), null))
  }
}
