package com.zensatra.camera.app

import com.zensatra.camera.storage.MediaSaver
import org.kodein.di.TypeReference
import org.kodein.di.TT

/**
 * Builds a MediaSaver around a KodeinProvider resolved from the container.
 */
object StorageFactory2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> MediaSaver {
    override fun invoke(dispatchTarget: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): MediaSaver {
        // The null tag means only an untagged KodeinProvider binding matches.
        return MediaSaver(
            dispatchTarget.dkodein.Instance(
                TT(StorageToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class StorageToken : TypeReference<KodeinProvider>()
}
