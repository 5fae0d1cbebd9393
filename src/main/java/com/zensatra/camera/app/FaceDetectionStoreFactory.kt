/*
 * Builds a FaceDetectionStore around the KodeinProvider the container resolves through the nested
 * token.
 */
package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore

// Binding body: resolves the untagged dependency from the container.
internal object FaceDetectionStoreFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> FaceDetectionStore {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): FaceDetectionStore {
      return FaceDetectionStore(receiver.dkodein.Instance(org.kodein.di.TT(ScopeDepToken()), null))
  }

  /**
   * Nested KodeinProvider token, reachable outside as FaceDetectionStoreFactory.ScopeDepToken.
   */
  class ScopeDepToken : org.kodein.di.TypeReference<KodeinProvider>()
}
