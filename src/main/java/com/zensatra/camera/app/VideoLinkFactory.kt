/*
 * Builds a VideoRecordingController around the KodeinProvider resolved through VideoLinkTypeToken.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.VideoRecordingController

// Binding body: resolves the untagged dependency from the container.
object VideoLinkFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> VideoRecordingController{
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): VideoRecordingController {
    val container = receiver.dkodein
    // The null tag selects the untagged KodeinProvider binding, resolved before the controller is
    // constructed.
    val target = container.Instance(org.kodein.di.TT(VideoLinkTypeToken()), null)
    return VideoRecordingController(target)
  }
}
