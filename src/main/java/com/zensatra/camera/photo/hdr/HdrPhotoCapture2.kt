/*
 * Takes a multi-exposure HDR photo by handing each call to a new HdrCaptureRequester, which
 * brackets around the metered exposure using the device's HDR tuning.
 */
package com.zensatra.camera.photo.hdr

import app.pipeline.Pipeline
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.photo.CaptureOptions
import com.zensatra.camera.session.SessionHolder

/**
 * Multi-exposure HDR on the YUV (full-level) path: the same bracket as [HdrCaptureRequester].
 */
class HdrPhotoCapture2(
    private val cameraKodein: KodeinProvider,
    private val captureOptions: CaptureOptions
) {
    /**
     * With the HDRTuning defaults, the bracket is three frames at -2, 0 and +2 compensation units.
     */
    fun captureHdr(sessionHolder: SessionHolder): Pipeline =
        HdrCaptureRequester(cameraKodein, captureOptions).captureHdrFrames(sessionHolder)

    /**
     * Remote-config tuning of the HDR merge: gain strength, tile grid, black preservation, bracket
     * size and its compensation step.
     */
    data class HDRTuning(
        val alpha: Float = 0.5f,
        val tiles: Int = 4,
        val preserveBlacks: Boolean = true,
        val hdrCaptures: Int = 3,
        val exposureStep: Int = 2
    )
}
