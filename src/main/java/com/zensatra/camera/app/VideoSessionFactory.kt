package com.zensatra.camera.app

import com.zensatra.camera.video.RecordingController

// Binding body: resolves the untagged dependencies from the container.
object VideoSessionFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> RecordingController {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): RecordingController {
    // The dispatcher is the first argument and the KodeinProvider the second, following the
    // RecordingController constructor order.
    return RecordingController(receiver.dkodein.Instance(org.kodein.di.TT(
        DispatcherRefType()), null),
      receiver.dkodein.Instance(org.kodein.di.TT(CameraVideoTypeToken()), null))
  }
}
