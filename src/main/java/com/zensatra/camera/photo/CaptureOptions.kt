/*
 * Per-capture settings: a delay in milliseconds and two callbacks that do nothing by default.
 */
package com.zensatra.camera.photo

data class CaptureOptions(
	val captureDelay: Long = 0,
	val onCaptureComplete: () -> Unit = {},
	val onProcessingComplete: () -> Unit = {}
)
