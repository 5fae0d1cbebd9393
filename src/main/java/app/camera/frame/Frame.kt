/*
 * Describes a frame: size, format, identity, label, bitmap and context.
 */
package app.camera.frame

import android.graphics.Bitmap
import app.context.key.ImageContext
import app.util.BufferScope
import app.util.ImageSource

interface Frame : ImageSource, ImageContext {
    val width: Int
    val height: Int
    val format: String
    val id: Long
    val label: String

    val bitmap: Bitmap
    val context: ImageContext

    /**
     * Equal to id unless an implementation overrides it.
     */
    val stableId: Long
        get() = id

    /**
     * Reads bitmap inside BufferScope.withBuffer for this frame.
     */
    fun toBitmap(): Bitmap = BufferScope.withBuffer(this) { bitmap }
}
