/*
 * Immutable settings snapshot held by HdrStore, whose defaults apply when nothing is persisted
 * yet; hdrScriptsSupported is set only by the startup probe in HdrStore, not by HdrAction.
 */
package com.zensatra.camera.photo.hdr

import app.processing.algorithm.DroAlgorithm
import app.processing.algorithm.ImageQuality

data class HdrState(
    val droTonemappingAlgorithm: DroAlgorithm = DroAlgorithm.DROALGORITHM_GAINGAMMA,
    val tonemappingAlgorithm: ImageQuality = ImageQuality.TONEMAPALGORITHM_EXPONENTIAL,
    val nTiles: Int = 4,
    val hdrAlpha: Float = 0.0f,
    val hdrCaptures: Int = 3,
    val hdrExpositionStep: Int = 2,
    val preserveBlacks: Boolean = true,
    val savePictures: Boolean = false,
    val mode: HdrMode = HdrMode.OFF,
    val hdrScriptsSupported: Boolean = true
)
