/*
 * Exposes the FaceDetectionStore binding as a plain Store<*>, resolving it from the container each
 * time invoke runs.
 */
package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore
import mini.Store
import org.kodein.di.TypeReference
import org.kodein.di.TT

internal object FaceDetectionStoreProvider : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Store<*> {
    override fun invoke(factory: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): Store<*> {
        // A null tag matches only an untagged FaceDetectionStore binding.
        return factory.dkodein.Instance(TT(FaceDetectionStoreToken()), null)
    }

    /**
     * Token for looking up the FaceDetectionStore.
     */
    class FaceDetectionStoreToken : TypeReference<FaceDetectionStore>()
}
