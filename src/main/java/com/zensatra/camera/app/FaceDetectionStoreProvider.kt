package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore
import mini.Store
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Provider that resolves the face detection store and exposes it as a plain Store.
 */
object FaceDetectionStoreProvider : (org.kodein.di.k0.m<*>) -> Store<*> {
    override fun invoke(factory: org.kodein.di.k0.m<*>): Store<*> {
        // The lookup uses FaceDetectionStoreToken with a null tag, so it matches the untagged
        // binding.
        return factory.a().a(i0.a(FaceDetectionStoreToken()), null)
    }

    /**
     * Token for looking up the FaceDetectionStore.
     */
    class FaceDetectionStoreToken : e0<FaceDetectionStore>()
}
