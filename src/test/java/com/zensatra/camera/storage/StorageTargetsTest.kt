/*
 * Checks where a shutter-tap photo lands: in the internal camera folder, on an SD card reached
 * through a document-tree grant, at the output Uri a capture intent passes, or nowhere when
 * internal storage is full. Each test opens a photo session with open, takes a photo with shoot,
 * and reads the StorageStore of the current screen. The SD card is a temporary folder registered
 * as a removable, mounted volume and served by SdCardProvider, which maps document ids onto files
 * under that folder. FileDescriptorDupShadow supplies the dup call that ExifInterface needs on the
 * card's descriptors.
 */
package com.zensatra.camera.storage

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.MediaStore
import android.system.Os
import android.view.View
import android.widget.TextView
import com.zensatra.camera.R
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.settings.SettingsFragment
import com.zensatra.camera.views.CameraScreen
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionAction
import com.zensatra.camera.views.EmptyAppAction
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.RandomAccessFile
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.StorageVolumeBuilder

/** Where a shutter tap's photo goes: internal storage, the SD card, another app's output Uri, or nowhere when full. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileDescriptorDupShadow::class, CameraSessionShadow::class])
class StorageTargetsTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Set by open. Each call replaces it with a new screen, which acts as a restart.
     */
    private lateinit var screen: CameraScreen
    /**
     * A getter, so it reads the store of whatever screen is current, including after open replaces
     * it.
     */
    private val storage get() = screen.get<StorageStore>()
    /** Paths replaced by a full device for one test. */
    private val fullPaths = mutableListOf<File>()

    /** The running camera screen (started with [intent]) on the back camera, its photos 640x480. */
    private fun open(intent: Intent? = null) {
        screen = CameraScreen(intent).apply { openPhotoSession() }
    }

    @After
    fun clear() {
        // Deletes the symlinks, so later tests don't write into /dev/full.
        fullPaths.forEach { it.delete() }
    }

    /**
     * Waits for either a new saved item or the internal-full flag. A failed save adds no item, so
     * waiting only on the count would never end.
     */
    private fun shoot(): StorageState {
        val before = storage.state.mediaSavedData.size
        screen.tapShutter()
        screen.waitUntil { storage.state.mediaSavedData.size > before || storage.state.internalStorageFull }
        return storage.state
    }

    // Internal storage

    @Test
    fun aPhotoGoesToTheInternalCameraFolderAndReloadsWhenTheCameraOpensAgain() {
        open()
        val saved = shoot().mediaSavedData.single()
        assertEquals(StorageController.photoDir.path, File(saved.path).parent)
        assertTrue(File(saved.path).length() > 0)

        // onPause closes the camera, onResume opens it: the store reloads the newest items from MediaStore.
        screen.dispatcher.dispatch(SessionAction())
        screen.dispatcher.dispatch(OpenCameraAction("0"))
        screen.waitUntil { storage.state.mediaSavedData.size == 2 }
        val reloaded = storage.state.mediaSavedData.last()
        assertEquals(saved.path, reloaded.path)
        assertEquals(saved.uriString, reloaded.uriString)
    }

    @Test
    fun aFullInternalStorageLeavesNoItemAndRaisesTheInternalStorageFlag() {
        open()
        // A photo is named after the second it is taken: the names of the next ten seconds land on a full device.
        val start = System.currentTimeMillis()
        // The links need the folder, which may not exist yet on a fresh host.
        StorageController.photoDir.mkdirs()
        (0..10).forEach { second ->
            val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(start + second * 1000L) + ".jpg"
            val target = File(StorageController.photoDir, name).also { fullPaths += it }
            // createSymbolicLink fails when the path already exists, so any old file is deleted
            // first.
            target.delete()
            // Writes to /dev/full fail with no space left on the device, and the save reports that
            // as full internal storage.
            Files.createSymbolicLink(target.toPath(), File("/dev/full").toPath())
        }

        val state = shoot()
        assertTrue(state.internalStorageFull)
        assertFalse(state.externalStorageFull)
        // A full internal storage on its own makes storage unavailable, while the external flag
        // stays false.
        assertTrue(state.isStorageUnavailable())
        assertTrue(state.mediaSavedData.isEmpty())
    }

    // SD card

    /** Puts in a removable mounted card (a temp folder with DCIM/) served by its storage-access provider; returns its folder. */
    private fun insertSdCard(): File {
        // DCIM is created up front, because the grant points at it.
        val card = Files.createTempDirectory("sdcard").toFile().also { File(it, "DCIM").mkdirs() }
        val manager = app.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        // The volume is removable and mounted, and its filesystem UUID is the provider's UUID,
        // which ties it to the document ids.
        shadowOf(manager).addStorageVolume(StorageVolumeBuilder("sd", card, "SD card", UserHandle.getUserHandleForUid(Process.myUid()),
            Environment.MEDIA_MOUNTED).setIsRemovable(true).setFsUuid(SdCardProvider.UUID).build())
        // The provider is built under the external-storage documents authority and then given the
        // card folder as its root. root is lateinit, so it must be set before any query.
        Robolectric.buildContentProvider(SdCardProvider::class.java).create(ProviderInfo().apply {
            authority = SdCardProvider.AUTHORITY
            exported = true
        }).get().root = card
        return card
    }

    /** What the user grants: the card's DCIM folder. */
    private val cardGrant = SdCardPermissionGrantedAction(
        DocumentsContract.buildTreeDocumentUri(SdCardProvider.AUTHORITY, "${SdCardProvider.UUID}:DCIM"))

    @Test
    fun withTheSdCardGrantedAndChosenThePhotoIsWrittenIntoItsCameraFolder() {
        val card = insertSdCard()
        open()

        // The user grants the card's DCIM folder, then picks the SD card for photos.
        screen.dispatcher.dispatch(cardGrant)
        screen.dispatcher.dispatch(UpdatePhotoStorageConfigAction(true))
        val saved = shoot().mediaSavedData.single()

        val file = File(card, "DCIM/Camera/" + File(saved.path).name)
        // The saved path is reported under /storage/<uuid>, while the bytes sit in the card
        // folder's DCIM/Camera.
        assertEquals("/storage/${SdCardProvider.UUID}/DCIM/Camera/${file.name}", saved.path)
        // Only the bounds are decoded, with no pixels; the photo comes out 480 wide and 640 tall.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        assertEquals(480 to 640, bounds.outWidth to bounds.outHeight)
        // No copy is left in the internal folder.
        assertFalse(File(StorageController.photoDir, file.name).exists())
        // The saved Uri resolves to a MediaStore row whose DATA column holds the reported path.
        app.contentResolver.query(Uri.parse(saved.uriString), arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(saved.path, it.getString(0))
        }
    }

    @Test
    fun theSettingsRowShownOnceTheCardIsGrantedSendsTheNextStartsPhotosToTheCard() {
        val card = insertSdCard()
        val screen = CameraScreen()
        val settings = screen.fragment(R.id.settings_container) { SettingsFragment() }.requireView()
        // The inserted card makes the storage location row visible.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.storageLocationRow)!!.visibility)
        // The first tap asks for the card's folder; the grant comes back as the activity's result.
        val value = settings.findViewById<TextView>(R.id.storageLocationValue)!!
        assertEquals("Phone", value.text.toString())
        // Before a grant, a click starts an activity for the folder. receiveResult then feeds back
        // the card's DCIM tree Uri as if the user had picked it.
        value.performClick()
        val ask = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(cardGrant.uri))
        // idle lets the result handling finish before the controller's root Uri is read.
        screen.idle()
        assertEquals(cardGrant.uri, screen.get<SdCardController>().state.sdStorageData.rootUri)
        // Once the card is granted, a second click sends photos to the card and changes the label
        // to SD card.
        value.performClick()
        assertTrue(screen.get<StorageStore>().state.externalStorageOptions.isUseExternalStorageOnPhoto)
        assertEquals("SD card", value.text.toString())

        // After a restart the store reads the choice back, and the next photo goes to the card.
        open()
        assertTrue(storage.state.externalStorageOptions.isUseExternalStorageOnPhoto)
        val saved = shoot().mediaSavedData.single()
        assertTrue(File(card, "DCIM/Camera/" + File(saved.path).name).length() > 0)
    }

    // Third-party capture

    @Test
    fun aCaptureIntentWithAnOutputUriGetsThePhotoBack() {
        val output = Uri.parse("content://com.example.caller/out.jpg")
        val received = ByteArrayOutputStream()
        // Bytes the app writes to the output Uri are collected here.
        shadowOf(app.contentResolver).registerOutputStream(output, received)
        open(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output))

        val state = shoot()
        // The intent becomes a third-party request. The photo is still saved to request.file,
        // which also equals the override URI.
        val request = state.thirdPartyRequest!!
        val saved = state.mediaSavedData.single()
        assertEquals(request.file.path, saved.path)
        assertEquals(request.file, request.overrideFileUri)

        // The camera screen hands the newest saved item back to the caller and finishes.
        screen.waitUntil { screen.activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).resultCode)
        assertEquals(output, shadowOf(screen.activity).resultIntent.data)
        // The caller receives exactly the saved file's bytes, and they decode as an image.
        assertArrayEquals(request.file.readBytes(), received.toByteArray())
        assertNotNull(BitmapFactory.decodeByteArray(received.toByteArray(), 0, received.size()))
    }

    /** The card's storage-access provider: documents "<uuid>:<path>" are files under [root]. */
    class SdCardProvider : ContentProvider() {
        /**
         * Set by insertSdCard right after construction; every document id resolves under it.
         */
        lateinit var root: File

        /**
         * Drops everything up to the first colon, so "<uuid>:DCIM/Camera" maps to
         * root/DCIM/Camera. The uuid part is not checked.
         */
        private fun file(id: String) = File(root, id.substringAfter(':'))
        /**
         * The inverse of file: the path relative to root, prefixed with UUID and a colon.
         */
        private fun id(file: File) = "$UUID:" + file.relativeTo(root).path
        /**
         * Adds one row with the display name, MIME type and id. Every entry that is not a
         * directory is given the JPEG type.
         */
        private fun row(cursor: MatrixCursor, file: File) = cursor.addRow(arrayOf(file.name,
            if (file.isDirectory) Document.MIME_TYPE_DIR else "image/jpeg", id(file)))

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_DOCUMENT_ID)).also { cursor ->
                val document = file(DocumentsContract.getDocumentId(uri))
                // A URI whose last segment is children lists the folder's entries, one row each,
                // so an empty folder gives an empty cursor. Any other URI describes the document
                // itself.
                if (uri.lastPathSegment == "children") document.listFiles()!!.forEach { row(cursor, it) } else row(cursor, document)
            }

        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            // Only document creation is served. Any other call throws with the method name as its
            // message.
            check(method == "android:createDocument") { method }
            val parent = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
            val name = extras.getString(Document.COLUMN_DISPLAY_NAME)!!
            val created = File(file(DocumentsContract.getDocumentId(parent)), name)
            // A directory MIME type makes a folder and any other type an empty file; a path that
            // already exists is left as it is.
            if (extras.getString(Document.COLUMN_MIME_TYPE) == Document.MIME_TYPE_DIR) created.mkdirs() else created.createNewFile()
            return Bundle().apply {
                // The new document's Uri is built under the parent's tree, so later calls stay
                // inside the grant.
                putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, id(created)))
            }
        }

        /**
         * The mode string, such as "w" or "rwt", becomes the open flags on the backing file.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

        /**
         * Row inserts, updates and deletes through this provider change nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "com.android.externalstorage.documents"
            const val UUID = "1234-ABCD"
        }
    }
}

/**
 * The device's dup(2) (a native call that gives null under Robolectric), which ExifInterface uses on the SD card's
 * file descriptor: a second descriptor on the same open file. sysconf answers as Robolectric's own Os shadow does.
 * (On the JVM, closing a FileInputStream closes its descriptor, so ExifInterface's save over a descriptor cannot
 * finish there: the SD photo is saved without its EXIF on this host.)
 */
@Implements(Os::class)
class FileDescriptorDupShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun dup(fd: FileDescriptor): FileDescriptor =
            RandomAccessFile("/proc/self/fd/" + FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }.getInt(fd), "r").fd

        @JvmStatic
        @Implementation
        fun sysconf(name: Int): Long = -1
    }
}
