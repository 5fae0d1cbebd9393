package com.zensatra.camera.app

import com.zensatra.camera.photo.PhotoCaptureController
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Constructs an instance of the PhotoCaptureController.
 */
object PhotoHelperFactory : (org.kodein.di.k0.m<*>) -> PhotoCaptureController {
    /**
     * The DispatchTarget is resolved through PhotoHelperToken with a null tag.
     */
    override fun invoke(dispatchTarget: org.kodein.di.k0.m<*>): PhotoCaptureController {
        // Each call builds a new PhotoCaptureController wrapping that DispatchTarget.
        return PhotoCaptureController(
            dispatchTarget.a().a(
                i0.a(PhotoHelperToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the dispatch target.
     */
    class PhotoHelperToken : e0<DispatchTarget>()
}
