package com.zensatra.camera.app

import com.zensatra.camera.video.RecordingController

// Binding body: resolves the untagged dependencies from the container.
object VideoSessionFactory : (org.kodein.di.k0.m<*>) -> RecordingController {
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): RecordingController {
    // The dispatcher is the first argument and the DispatchTarget the second, following the
    // RecordingController constructor order.
    return RecordingController(receiver.a().a(org.kodein.di.i0.a(
        DispatcherRefType()), null),
      receiver.a().a(org.kodein.di.i0.a(CameraVideoTypeToken()), null))
  }
}
