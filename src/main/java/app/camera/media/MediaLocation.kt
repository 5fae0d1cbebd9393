package app.camera.media

import android.net.Uri
import android.webkit.MimeTypeMap
import app.context.key.ContextDefaults
import app.context.key.ImageContext
import com.zensatra.camera.storage.StorageData
import java.io.File

/**
 * A recorded video (or a temporary clip) on disk with its size, start time, duration in
 * milliseconds and metadata; the metadata keys are read through [ImageContext].
 */
data class MediaLocation(
    val file: File,
    val width: Int,
    val height: Int,
    val timestamp: Long,
    val duration: Long,
    val context: ImageContext = ContextDefaults.empty()
) : ImageContext by context {

    val extension: String get() = file.extension

    val mimeType: String
        get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "video/$extension"

    val dateTaken: Long get() = timestamp

    /** The recording's start time identifies it, in file names and save events. */
    val captureId: Long get() = timestamp

    val id: Long get() = captureId

    fun toMediaItem(): StorageData =
        StorageData(id, file.absolutePath, Uri.fromFile(file).toString(), savedVideo = this)
}
