/*
 * Internal context key for a CaptureInfo; DngImage accepts only a TotalCaptureInfo here.
 */
package app.context.key

import app.camera.frame.CaptureInfo
import app.context.key.ImageContext.ContextKey

internal object CaptureResultKey : ContextKey<CaptureInfo>
