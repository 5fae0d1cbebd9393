/*
 * Pairs a value with the capture result key that carries it.
 */
package app.camera

import android.hardware.camera2.CaptureResult

interface ResultParam<T> : ValueHolder<T> {
    val resultKey: CaptureResult.Key<T>
}
