/*
 * Serves MediaStore calls from one in-memory SQLite table, so code that inserts a file path and
 * later queries for it gets the same row back. install registers one instance under MediaStore's
 * authority. From then on, every URI under that authority, whether images, videos or files, maps
 * onto the same table.
 */
package com.zensatra.camera.storage

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.shadows.ShadowContentResolver

/**
 * The device's MediaStore as the app's legacy-storage code uses it: rows keep the file path (DATA)
 * the app inserts, and queries run against those rows. (Robolectric's own fake refuses DATA.)
 */
class LegacyMediaStore : ContentProvider() {
    /**
     * create(null) makes an in-memory database that lives only as long as this provider instance.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT, mime_type TEXT, " +
            "_display_name TEXT, datetaken INTEGER, _size INTEGER, width INTEGER, height INTEGER, latitude REAL, " +
            "longitude REAL, duration INTEGER, media_type INTEGER, date_added INTEGER, date_modified INTEGER)")
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values).apply {
            val video = uri.pathSegments.contains("video")
            // 3 and 1 are MediaStore's MEDIA_TYPE_VIDEO and MEDIA_TYPE_IMAGE. Any URI with a video
            // path segment counts as video and all others as images.
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, if (video) 3 else 1)
            // DATE_ADDED is in seconds, hence the division of the millisecond clock by 1000.
            put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        }
        // The new row id is appended to the inserted URI, which gives the item's content URI.
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    /**
     * The URI is ignored: the selection and sort run over the whole table.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        db.query("files", projection, selection, selectionArgs, null, null, sortOrder)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) =
        db.update("files", values, selection, selectionArgs)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = db.delete("files", selection, selectionArgs)

    companion object {
        fun install() = LegacyMediaStore().also { ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, it) }
    }
}
