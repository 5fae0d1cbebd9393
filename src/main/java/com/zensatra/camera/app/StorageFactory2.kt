package com.zensatra.camera.app

import com.zensatra.camera.storage.MediaSaver
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Builds a MediaSaver around a DispatchTarget resolved from the container.
 */
object StorageFactory2 : (org.kodein.di.k0.m<*>) -> MediaSaver {
    override fun invoke(dispatchTarget: org.kodein.di.k0.m<*>): MediaSaver {
        // The null tag means only an untagged DispatchTarget binding matches.
        return MediaSaver(
            dispatchTarget.a().a(
                i0.a(StorageToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class StorageToken : e0<DispatchTarget>()
}
