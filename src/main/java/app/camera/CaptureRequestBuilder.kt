/*
 * Collects the settings for one camera request and turns them into a native capture request on
 * demand. The template, output surfaces, typed parameters and raw key-value pairs are stored
 * separately and applied only when build runs, so they may be set in any order, and build can be
 * called again after changes.
 */
package app.camera

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.view.Surface
import kotlin.reflect.KClass

class CaptureRequestBuilder(
    private val cameraDevice: CameraDevice
) {
    private var template = CaptureIntent.PREVIEW
    // one value per parameter class; a newer value replaces the older one
    private val values = hashMapOf<KClass<*>, RequestParam<*>>()
    private val rawValues = hashMapOf<CaptureRequest.Key<*>, Any>()
    /**
     * A list, so the same name and surface can be added twice; removeTarget drops only the first
     * match.
     */
    private val targets = arrayListOf<Target>()

    class Target(private val name: String, val surface: Surface) {
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + surface.hashCode()
            return result
        }

        override fun equals(other: Any?) = other is Target && name == other.name && surface == other.surface

        override fun toString(): String {
            return "Target(name=$name, surface=$surface)"
        }
    }

    fun setTemplate(template: CaptureIntent) {
        this.template = template
    }

    fun addTarget(name: String, surface: Surface) {
        targets.add(Target(name, surface))
    }

    fun removeTarget(name: String, surface: Surface) {
        targets.remove(Target(name, surface))
    }

    fun <T> addValue(value: RequestParam<T>) {
        values[value::class] = value
    }

    fun <T : Any> addRawValue(key: CaptureRequest.Key<T>, value: T) {
        rawValues[key] = value
    }

    fun build(): CaptureRequest {
        val request = cameraDevice.createCaptureRequest(template.nativeValue) ?: throw IllegalStateException("Failed to create request")
        targets.forEach { request.addTarget(it.surface) }
        // Typed values are applied first and raw values after them, so a raw value for the same
        // key overrides the typed one.
        values.forEach { (_, v) ->
            v as RequestParam<Any>
            request[v.requestKey] = v.value
        }
        rawValues.forEach { (k, v) ->
            k as CaptureRequest.Key<Any>
            request[k] = v
        }
        return request.build()
    }

    /**
     * Equality and hash depend only on the camera device, not on the template, targets or values.
     */
    override fun equals(other: Any?) = other is CaptureRequestBuilder && cameraDevice == other.cameraDevice

    override fun hashCode(): Int {
        return cameraDevice.hashCode()
    }

    override fun toString(): String = "AppCaptureRequest(template=$template, values=$values, rawValues=$rawValues, targets=$targets)"
}
