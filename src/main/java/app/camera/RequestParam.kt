/*
 * Pairs a value with the capture request key it is written under.
 */
package app.camera

import android.hardware.camera2.CaptureRequest

interface RequestParam<T> : ValueHolder<T> {
    val requestKey: CaptureRequest.Key<T>
}
