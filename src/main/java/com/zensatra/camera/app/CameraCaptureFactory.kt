package com.zensatra.camera.app

import com.zensatra.camera.video.FastMotionRecorder

// Binding body: resolves the untagged dependency from the container.
object CameraCaptureFactory : (org.kodein.di.k0.m<*>) -> FastMotionRecorder {
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): FastMotionRecorder {
    // The recorder receives the DispatchTarget resolved through CameraTypeToken on each invoke.
    return FastMotionRecorder(receiver.a().a(org.kodein.di.i0.a(
        CameraTypeToken()), null))
  }
}
