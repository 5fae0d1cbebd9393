package com.zensatra.camera.app

import com.zensatra.camera.video.VideoStore
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Constructs an instance of the VideoStore.
 */
object VideoStoreFactory : (org.kodein.di.k0.m<*>) -> VideoStore {
    /**
     * The DispatchTarget is looked up with a null tag before VideoStore is constructed.
     */
    override fun invoke(dispatchTarget: org.kodein.di.k0.m<*>): VideoStore {
        // Each call returns a new VideoStore rather than a cached one.
        return VideoStore(
            dispatchTarget.a().a(
                i0.a(VideoStoreToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class VideoStoreToken : e0<DispatchTarget>()
}
