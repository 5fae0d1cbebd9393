/*
 * Takes a DRO photo by running HdrCaptureRequester's bracket with the single offset 0. The one
 * frame at the metered exposure goes through the same orientation, processing and saving, tuned by
 * the device's DRO values.
 */
package com.zensatra.camera.photo.hdr

import app.hdr.config.DeviceConfig
import app.pipeline.Pipeline
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.photo.CaptureOptions
import com.zensatra.camera.photo.PictureType
import com.zensatra.camera.session.SessionHolder
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

/**
 * DRO on the YUV (full-level) path: one frame at the metered exposure, its shadows lifted by the
 * DRO tuning, saved as IMG_DRO.
 */
class HdrPhotoCapture(
    private val cameraKodein: KodeinProvider,
    private val captureOptions: CaptureOptions
) : KodeinAware {
    /**
     * The provider's Kodein serves this class's injections and is also handed on to each
     * requester.
     */
    override val kodein = cameraKodein.provideKodein()
    private val deviceConfig: DeviceConfig by instance()

    /**
     * A new requester is made on every call.
     */
    fun captureWith(sessionHolder: SessionHolder): Pipeline {
        val tuning = deviceConfig.droTuning
        return HdrCaptureRequester(cameraKodein, captureOptions)
            .captureBracket(sessionHolder, listOf(0), PictureType.DRO, tuning.alpha, tuning.tiles, tuning.preserveBlacks)
    }

    /**
     * Remote-config tuning of DRO: gain strength, tile grid and black preservation.
     */
    data class DroTuning(
        val alpha: Float = 0.5f,
        val tiles: Int = 4,
        val preserveBlacks: Boolean = true
    )
}
