/*
 * Extension properties that find the camera image a frame came from by following TraceLabels
 * links, and that read rotation values from the context, using 0 or false when a key is absent.
 */
package app.camera.frame

import app.camera.frame2.ImageFrame
import app.context.key.DeviceRotationKey
import app.context.key.FrontalKey
import app.context.key.PriorityHints
import app.context.key.SensorOrientationKey
import app.context.key.TraceLabels
import app.util.normalizeRotation

val Frame.cameraImg: ImageFrame?
    get() {
        if (this is ImageFrame) {
            return this
        }
        // Walk up the chain of source frames until a camera image is found
        var source = get(TraceLabels)
        // The walk ends at a frame with no TraceLabels entry and returns null if nothing in the
        // chain is an ImageFrame.
        while (source != null) {
            if (source.first is ImageFrame) {
                return source.first as ImageFrame
            }
            source = source.first.get(TraceLabels)
        }
        return null
    }

val Frame.rotation: Int
    get() = context.get(PriorityHints) ?: 0

val Frame.isFrontal: Boolean
    get() = context.get(FrontalKey) ?: false

val Frame.deviceRotation: Int
    get() = context.get(DeviceRotationKey) ?: 0

val Frame.sensorOrientation: Int
    get() = context.get(SensorOrientationKey) ?: 0

val Frame.naturalRotation: Int
    get() {
        val sign = if (isFrontal) -1 else 1
        // For example, with rotation 0, sensor 90 and device 90, a back camera gives 180 and a
        // front camera gives 0, before normalizeRotation.
        return normalizeRotation(-rotation + sensorOrientation + deviceRotation * sign)
    }

val Frame.naturalRotationMirrored: Int
    get() {
        val sign = if (isFrontal) 1 else -1
        // The same sum with the device term's sign flipped.
        return normalizeRotation(-rotation + sensorOrientation + deviceRotation * sign)
    }
