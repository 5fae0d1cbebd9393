/*
 * Registers captured images and videos in the platform media store and reads the app's recent
 * media back from it. insertImage and insertVideo each build a ContentValues row from the
 * capture's metadata and insert it into the matching external collection, adding latitude and
 * longitude only when a location is attached. queryMedia filters the Files table to image and
 * video rows under StorageController.photoDir. It turns each row into a StorageData with a content
 * URI and returns the list oldest first. The only state is baseTime, which the first queryMedia
 * call fixes and every later call reuses.
 */
package com.zensatra.camera.storage

import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video
import app.context.key.LocationKey
import app.camera.frame.BaseImage
import app.camera.media.MediaLocation
import app.logging.core.Logger
import com.zensatra.camera.app.AppHolder

class MediaStoreHelper {

  /**
   * Wall-clock milliseconds of the first queryMedia call; -1 until that call happens.
   */
  private var baseTime = -1L
  /**
   * toMediaItems finds column positions with indexOf on this array, so the cursor's column order
   * must follow it.
   */
  private val projection: Array<out String> = arrayOf(
      MediaStore.Files.FileColumns._ID,
      MediaStore.Files.FileColumns._ID,
      MediaStore.Files.FileColumns.DATA,
      MediaStore.Files.FileColumns.TITLE,
      MediaStore.Files.FileColumns.MEDIA_TYPE,
      MediaStore.Files.FileColumns.DATE_ADDED,
      MediaStore.Files.FileColumns.DATE_MODIFIED
  )

  fun insertImage(appImg: BaseImage): Uri? {
    // Images without StorageInfoKey data are rejected with IllegalArgumentException, because the
    // row's path and display name come from that data.
    val fileMeta = appImg[StorageInfoKey]
    if (fileMeta == null) throw IllegalArgumentException("This image has no storage information")
    val now = System.currentTimeMillis()

    val values = ContentValues()
    values.put(Images.ImageColumns.DATA, fileMeta.path)
    values.put(Images.ImageColumns.MIME_TYPE, appImg.label)
    values.put(Images.ImageColumns.DISPLAY_NAME, fileMeta.name)
    // DATE_TAKEN is the insert time in milliseconds, not a time read from the image itself.
    values.put(Images.ImageColumns.DATE_TAKEN, now)
    values.put(Images.ImageColumns.SIZE, appImg.size)
    values.put(Images.ImageColumns.WIDTH, appImg.width)
    values.put(Images.ImageColumns.HEIGHT, appImg.height)

    val location = appImg[LocationKey]
    if (location != null) {
      values.put(Images.ImageColumns.LATITUDE, location.latitude)
      values.put(Images.ImageColumns.LONGITUDE, location.longitude)
    }

    // Returns the new row's content URI, or null when the resolver creates no row.
    return AppHolder.getApp().contentResolver
        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
  }

  fun insertVideo(mp4Vid: MediaLocation): Uri? {
    val values = ContentValues()
    values.put(Video.VideoColumns.TITLE, mp4Vid.file.name)
    values.put(Video.VideoColumns.MIME_TYPE, mp4Vid.mimeType)
    values.put(Video.VideoColumns.DATE_TAKEN, mp4Vid.dateTaken)
    values.put(Video.VideoColumns.DATA, mp4Vid.file.absolutePath)
    values.put(Video.VideoColumns.WIDTH, mp4Vid.width)
    values.put(Video.VideoColumns.HEIGHT, mp4Vid.height)
    values.put(Video.VideoColumns.DURATION, mp4Vid.duration)

    // The location comes from the video's context; without one, the row gets no coordinates.
    val location = mp4Vid.context[LocationKey]
    if (location != null) {
      values.put(Video.VideoColumns.LATITUDE, location.latitude)
      values.put(Video.VideoColumns.LONGITUDE, location.longitude)
    }

    return AppHolder.getApp().contentResolver
        .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
  }

  fun queryMedia(asOnlyImages: Boolean): List<StorageData> {
    // Set only once, so every later call measures the true branch's window from the first call's
    // time.
    if (baseTime < 0) baseTime = System.currentTimeMillis()

    // Both branches keep the same image-or-video type filter; the flag only picks the window. True
    // means rows added since baseTime with no limit; false means the 10 newest rows of any age.
    val cursor = if (asOnlyImages) {
      queryFiles(baseTime, -1)
    } else {
      queryFiles(0, 10)
    }

    return cursor.toMediaItems()
  }

  private fun queryFiles(
    startTime: Long,
    count: Int
  ): Cursor? {

    // DATE_ADDED is stored in seconds, so the milliseconds are divided with truncation: a baseTime
    // of 12,999 ms gives 12, which also admits rows added earlier in that same second.
    val startInSeconds = startTime / 1000
    val now = System.currentTimeMillis()
    val where = "${MediaStore.Files.FileColumns.DATE_ADDED} >= $startInSeconds"
    // Matches any path below photoDir, including paths in nested folders.
    val bucketWhere = "${MediaStore.Files.FileColumns.DATA} LIKE '${StorageController.photoDir.path}/%'"
    val mediaTypeWhere =
        "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} " +
            "OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
    // The limit rides on the sort-order string because this query call takes no separate limit
    // argument; a count of -1 adds no limit.
    val limit = if (count > 0) "LIMIT $count" else ""
    // The parentheses keep the OR inside the type test; without them, any video row would match
    // regardless of its date and folder.
    val whereClause = "$where AND ($bucketWhere) AND ($mediaTypeWhere )"

    val cursor = AppHolder.getApp().contentResolver
        .query(
            MediaStore.Files.getContentUri("external"),
            projection,
            whereClause,
            null,
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC " + limit
        )
    // Logs the query's elapsed time only.
    Logger.d { "Query for photos completed in ${System.currentTimeMillis() - now} ms" }
    return cursor
  }

  private fun Cursor?.toMediaItems(): List<StorageData> {
    val items = ArrayList<StorageData>()
    // A null cursor gives an empty list.
    if (this == null) return emptyList()

    try {
      while (moveToNext()) {
        val path = getString(projection.indexOf(MediaStore.Images.Media.DATA))
        val mediaType = getInt(projection.indexOf(MediaStore.Files.FileColumns.MEDIA_TYPE))
        val id = getLong(projection.indexOf(MediaStore.Files.FileColumns._ID))
        val uri = path.uriFor(id, mediaType)
        // Rows whose type and path match no known kind are skipped.
        if (uri != null) items.add(StorageData(id, path, uri.toString()))
      }
    } finally {
      // The cursor is closed even when reading a row throws.
      if (!isClosed) close()
    }

    // The DESC sort delivers rows newest first, so reversing the list returns them oldest first.
    return items.reversed()
  }

  private fun String.uriFor(
    id: Long,
    mediaType: Int
  ): Uri? {
    // MEDIA_TYPE decides first. Other types fall back to a substring test on the whole path rather
    // than only its extension: /DCIM/a.dng maps to images, and /x/clip.txt gives null.
    val uri = when (mediaType) {
      MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
      else -> when {
        contains("jpg") || contains("dng") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        contains("mp4") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else -> return null
      }
    }

    // Appends the row id, so id 42 in the images collection yields that collection's URI ending in
    // /42.
    return ContentUris.withAppendedId(uri, id)
  }
}
