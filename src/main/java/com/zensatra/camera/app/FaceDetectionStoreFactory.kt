package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore

// Binding body: resolves the untagged dependency from the container.
object FaceDetectionStoreFactory : (org.kodein.di.k0.m<*>) -> FaceDetectionStore {
  /**
   * The container lookup runs on every invoke, so each FaceDetectionStore is built with whatever
   * the container returns for ScopeDepToken at that time.
   */
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): FaceDetectionStore {
      return FaceDetectionStore(receiver.a().a(org.kodein.di.i0.a(ScopeDepToken()), null))
  }
}
