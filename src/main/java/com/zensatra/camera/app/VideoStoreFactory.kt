package com.zensatra.camera.app

import com.zensatra.camera.video.VideoStore
import org.kodein.di.TypeReference
import org.kodein.di.TT

/**
 * Constructs an instance of the VideoStore.
 */
object VideoStoreFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> VideoStore {
    /**
     * The KodeinProvider is looked up with a null tag before VideoStore is constructed.
     */
    override fun invoke(dispatchTarget: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): VideoStore {
        // Each call returns a new VideoStore rather than a cached one.
        return VideoStore(
            dispatchTarget.dkodein.Instance(
                TT(VideoStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class VideoStoreToken : TypeReference<KodeinProvider>()
}
