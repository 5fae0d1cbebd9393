/*
 * Builds photo file names and creates files through the Storage Access Framework. getFileName
 * picks a name from the image's timestamp, burst info and picture type. createDocumentFile passes
 * that name to DocumentsContract under a parent uri and returns null on failure. toStoragePath
 * maps a document uri to a /storage path, and createInsufficientStorageDialog builds the
 * full-storage alert without showing it.
 */
package com.zensatra.camera.storage

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import app.camera.frame.BaseImage
import app.context.key.MetadataKeys
import app.logging.core.Logger
import com.zensatra.camera.R
import com.zensatra.camera.photo.PictureType
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/*
 * Utilities for storage info.
 */
private const val FileFormat = "IMG_%s.%s"

private const val HDRFileFormat = "IMG_HDR_%s.%s"
private const val DROFileFormat = "IMG_DRO_%s.%s"
private const val MotionFileFormat = "MVIMG_%s.%s"

private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
private const val coverSuffix = "_COVER"
private const val burstFileFormat = "IMG%d_%05d_BURST%d%s.%s"
private val burstPattern = Pattern.compile("IMG\\d+_\\d+_BURST(\\d+)(_COVER)?\\.\\w+")

/**
 * Turns colons in the last path segment into slashes, so "primary:DCIM/Camera" gives
 * "/storage/primary/DCIM/Camera". Throws if the uri has no path segment.
 */
fun toStoragePath(uri: Uri): String {
    return "/storage/" + uri.lastPathSegment!!.replace(":", "/")
}

fun getFileName(image: BaseImage): String {
    // timestamp (wall-clock epoch milliseconds, as in the EXIF date) is formatted at one-second precision, in the device locale.
    val date = dateFormat.format(image.timestamp)
    val isMotion = image[MetadataKeys] ?: false
    val burstInfo = image[ImageStorageKey]
    val photoState = image[PhotoStateKey]
    // Burst naming takes priority over HDR, DRO and motion naming whenever burst info is present.
    if (burstInfo != null) {
        val id = burstInfo.burstGroupId
        val index = burstInfo.burstIndex

        // The group id appears twice and the index is zero-padded to five digits. Id 3, index 0
        // and format jpg give IMG3_00000_BURST3_COVER.jpg, while index 12 gives
        // IMG3_00012_BURST3.jpg.
        val format = String.format(burstFileFormat, id, index, id, if (index == 0) coverSuffix else "", image.format)
        // The cover name carries "_COVER" before the extension, which burstPattern allows.
        if (!burstPattern.matcher(format).find()) {
            throw IllegalArgumentException("Burst have incorrect format")
        }
        return format
    }
    // The cases are checked in order, so an image tagged HDR gets IMG_HDR_ even when it is also a
    // motion photo.
    return when {
        photoState == PictureType.HDR -> String.format(HDRFileFormat, date, image.format)
        photoState == PictureType.DRO -> String.format(DROFileFormat, date, image.format)
        isMotion -> String.format(MotionFileFormat, date, image.format)
        else -> String.format(FileFormat, date, image.format)
    }
}

fun createDocumentFile(context: Context, image: BaseImage, uri: Uri?): DocumentFile? {
    var file: DocumentFile? = null
    try {
        if (uri != null) {
            val name = getFileName(image)
            // image.label is passed as the MIME type and the generated name as the display name.
            val fileUri = DocumentsContract.createDocument(
                    context.contentResolver,
                    uri,
                    image.label,
                    name)
            if (fileUri != null) {
                try {
                    file = DocumentFile.fromSingleUri(context, fileUri)
                } catch (e: FileNotFoundException) {
                    Logger.e { "Failed to open SD file\n${Logger.stackTraceString(e)}" }
                }

            }
        }
    } catch (e: FileNotFoundException) {
        Logger.e(e)
    }
    // Stays null when the uri is null, when no document is created, or when a
    // FileNotFoundException is caught.
    return file
}

/**
 * Only the message differs between SD card and internal storage, and the caller must show the
 * returned dialog.
 */
fun createInsufficientStorageDialog(context: Context, sdCard: Boolean) : AlertDialog {
    val builder = AlertDialog.Builder(context, R.style.SettingsAlertDialogTheme)
    builder.setTitle(R.string.insufficient_storage_dialog_title)
    if (sdCard) {
        builder.setMessage(R.string.insufficient_sd_storage_dialog_text)
    } else {
        builder.setMessage(R.string.insufficient_storage_dialog_text)
    }
    return builder.create()
}
