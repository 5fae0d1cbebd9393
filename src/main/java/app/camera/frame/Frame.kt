package app.camera.frame

import android.graphics.Bitmap
import app.camera.context.ImageContext
import app.camera.resource.BufferScope
import app.camera.resource.ImageSource

interface Frame : ImageSource, ImageContext {
    val width: Int
    val height: Int
    val format: String
    val id: Long
    val label: String

    val bitmap: Bitmap
    val context: ImageContext

    val stableId: Long
        get() = id

    /**
     * The bitmap is read inside a buffer scope held on this frame.
     */
    fun toBitmap(): Bitmap = BufferScope.use(this) { bitmap }
}
