/*
 * Declares the Kodein module "camera", which binds CaptureSlot and PreviewRenderer as singletons,
 * so each container importing it builds one instance of each on first retrieval.
 */
package com.zensatra.camera.app

import app.pipeline.CaptureSlot
import com.zensatra.camera.session.preview.PreviewRenderer
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

object CameraModule {

    fun module(): Kodein.Module = Kodein.Module("camera") {
        bind<CaptureSlot>() with singleton { CaptureSlot() }
        bind<PreviewRenderer>() with singleton { PreviewRenderer() }
    }
}
