package com.zensatra.camera.app

import com.zensatra.camera.photo.PhotoCaptureController
import org.kodein.di.TypeReference
import org.kodein.di.TT

/**
 * Constructs an instance of the PhotoCaptureController.
 */
object PhotoHelperFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> PhotoCaptureController {
    /**
     * The KodeinProvider is resolved through PhotoHelperToken with a null tag.
     */
    override fun invoke(dispatchTarget: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): PhotoCaptureController {
        // Each call builds a new PhotoCaptureController wrapping that KodeinProvider.
        return PhotoCaptureController(
            dispatchTarget.dkodein.Instance(
                TT(PhotoHelperToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class PhotoHelperToken : TypeReference<KodeinProvider>()
}
