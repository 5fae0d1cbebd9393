/*
 * Describes a change to the HDR settings: HdrStore.changeHdr applies every non-null field and
 * keeps the current value wherever a field is left null.
 */
package com.zensatra.camera.photo.hdr

import app.processing.algorithm.DroAlgorithm
import app.processing.algorithm.ImageQuality
import mini.BaseAction

class HdrAction(
    val droAlgorithm: DroAlgorithm? = null,
    val tonemapAlgorithm: ImageQuality? = null,
    val nTiles: Int? = null,
    val hdrAlpha: Float? = null,
    val preserveBlacks: Boolean? = null,
    val savePictures: Boolean? = null,
    val hdrCaptures: Int? = null,
    val hdrExpositionStep: Int? = null,
    val mode: HdrMode? = null
) : BaseAction()
