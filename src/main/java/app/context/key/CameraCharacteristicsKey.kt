/*
 * Internal context key for the CameraCharacteristics that DngImage needs to build a DngCreator.
 */
package app.context.key

import android.hardware.camera2.CameraCharacteristics

internal object CameraCharacteristicsKey : ImageContext.ContextKey<CameraCharacteristics>
