/*
 * Tracks whether a removable storage volume is present and which folder on it the app may write to
 * through a persisted tree permission, and keeps the result in SdCardControllerState. Construction
 * checks for the volume, matches the first persisted permission against the volume's UUID, and
 * finds or creates a Camera directory. findSdCardVolume answers the mount question and also
 * records the chosen volume in storageVolume, which findRootUri and createAccessIntent read
 * afterwards. Once registerMediaObservers has run, each change to the image or video collections
 * re-checks the volume and dispatches SdCardStatusChangedAction. onMountChanged and
 * onRootUriChanged then update the stored URIs and permissions.
 */
package com.zensatra.camera.storage

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.database.ContentObserver
import android.net.Uri
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.logging.core.Logger
import com.zensatra.camera.app.CameraHandlers
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import java.io.FileNotFoundException
import mini.Dispatcher
import org.kodein.di.generic.instance

internal class SdCardController(cameraKodein: KodeinProvider) :
  StateStore<SdCardControllerState>(cameraKodein) {

  companion object {
    private val DOCUMENT_PROJECTION = arrayOf(
        DocumentsContract.Document.COLUMN_DISPLAY_NAME,
        DocumentsContract.Document.COLUMN_MIME_TYPE,
        DocumentsContract.Document.COLUMN_DOCUMENT_ID
    )
  }

  private val dispatcher by instance<Dispatcher>()
  private val context by instance<Context>()
  /**
   * Resolved during construction, so the injected Context must already be available when the
   * controller is built.
   */
  private val storageManager: StorageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
  /**
   * Set only by a successful findSdCardVolume; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var storageVolume: StorageVolume
  /**
   * Runs on CameraHandlers.contentHandler; each change re-scans the volumes, which may also
   * replace storageVolume, before dispatching the result.
   */
  private val observer = object : ContentObserver(CameraHandlers.contentHandler) {
    override fun onChange(selfChange: Boolean) {
      dispatcher.dispatch(SdCardStatusChangedAction(findSdCardVolume()))
    }
  }

  /**
   * findCameraFolder may create a Camera directory, so building the controller can write to the
   * card.
   */
  init {
    val mounted = findSdCardVolume()
    val rootUri = findRootUri()
    val storageUri = rootUri?.let { findCameraFolder(rootUri) }
    val initialData = ExternalStorageData(rootUri, storageUri, mounted)

    Logger.d { "Sd Card info : $initialData" }
    updateState(newStateInstance().copy(sdStorageData = initialData))
  }

  private fun registerObserver(uri: Uri) {
    // notifyForDescendants is true, so changes to individual items under the collection also
    // trigger the observer.
    context.contentResolver.registerContentObserver(uri, true, observer)
  }

  fun onMountChanged(mounted: Boolean) {
    // Permissions are released only on a mounted-to-unmounted transition: that case clears both
    // URIs and stores false. Passing true keeps the stored URIs unchanged, even when they are
    // null.
    if (state.sdStorageData.sdMounted && !mounted) {
      releasePermissions()
    }

    updateState(
        state.copy(
            sdStorageData = state.sdStorageData.copy(
                rootUri = if (mounted) state.sdStorageData.rootUri else null,
                cameraFolderUri = if (mounted) state.sdStorageData.cameraFolderUri else null,
                sdMounted = mounted
            )
        )
    )
  }

  /**
   * Releases every persisted uri permission.
   */
  fun releasePermissions() {
    context.contentResolver.persistedUriPermissions.forEach {
      context.contentResolver.releasePersistableUriPermission(
          it.uri,
          FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION
      )
    }
  }

  fun createAccessIntent(): Intent? {
    // Requests access to the DCIM directory of the volume that findSdCardVolume last found.
    return storageVolume.createAccessIntent(Environment.DIRECTORY_DCIM)
  }

  /**
   * Returns the camera folder inside the first persisted permission when it belongs to the mounted sd card.
   */
  fun findRootUri(): Uri? {
    if (!findSdCardVolume()) return null

    // Only the first persisted permission is examined. A tree URI whose last segment is
    // ABCD-1234:DCIM gives the id ABCD-1234, which must equal the volume's UUID.
    context.contentResolver.persistedUriPermissions.firstOrNull()?.let { permission ->
      val permissionId = permission.uri.lastPathSegment?.replace(":DCIM", "")
      val uuid = storageVolume.uuid

      // If either the UUID or the id is missing, control falls through to null without releasing
      // anything.
      if (uuid != null && permissionId != null) {
        return if (permissionId == uuid) {
          findCameraFolder(permission.uri)
        } else {
          // permission granted for another sd-card, release it
          releasePermissions()
          return null
        }
      }
    }

    // permission not granted
    return null
  }

  fun findSdCardVolume(): Boolean {
    val volumes = storageManager.storageVolumes

    for (volume in volumes) {
      // The first removable volume whose state is neither ejecting nor unmounted wins, so any
      // other state counts as mounted. When no volume qualifies, storageVolume keeps its earlier
      // value.
      if (volume.isRemovable && !volume.state.equals(Environment.MEDIA_EJECTING) &&
          !volume.state.equals(Environment.MEDIA_UNMOUNTED)) {
        storageVolume = volume
        return true
      }
    }

    return false
  }

  fun registerMediaObservers() {
    registerObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
  }

  fun unregisterObserver() {
    // One observer serves both collections, so this single call stops both.
    context.contentResolver.unregisterContentObserver(observer)
  }

  /**
   * Looks for a directory named 'Camera' among the children of the given tree.
   * If there is none it creates one.
   */
  fun findCameraFolder(rootUri: Uri): Uri? {
    val documentsUri = DocumentsContract.buildChildDocumentsUriUsingTree(
        rootUri, DocumentsContract.getTreeDocumentId(rootUri)
    )

    // A null cursor skips straight to creating the folder.
    context.contentResolver.query(
        documentsUri,
        DOCUMENT_PROJECTION,
        null,
        null,
        null
    )?.use { cursor ->
      while (cursor.moveToNext()) {
        // Columns are read by position, in DOCUMENT_PROJECTION order.
        val displayName = cursor.getString(0)
        val mimeType = cursor.getString(1)
        val documentId = cursor.getString(2)
        // A match needs a directory MIME type and the exact, case-sensitive name Camera.
        if (DocumentsContract.Document.MIME_TYPE_DIR == mimeType && "Camera" == displayName)
          return DocumentsContract.buildDocumentUriUsingTree(documentsUri, documentId)
      }
    }

    // Only FileNotFoundException is caught and turned into null; other exceptions from
    // createDocument propagate.
    return try {
      DocumentsContract.createDocument(
          context.contentResolver,
          documentsUri,
          DocumentsContract.Document.MIME_TYPE_DIR,
          "Camera"
      )
    } catch (e: FileNotFoundException) {
      Logger.e(e) { "Failed to create Document on $documentsUri" }
      null
    }
  }

  /**
   * Stores the granted tree with its camera folder and persists the permission on it.
   */
  fun onRootUriChanged(rootUri: Uri?) {
    // The camera-folder lookup, which may create the folder, runs before the permission is
    // persisted. A null rootUri clears both URIs, takes no permission and leaves sdMounted
    // unchanged.
    val sdStorageData = state.sdStorageData.copy(
        rootUri = rootUri,
        cameraFolderUri = rootUri?.let { findCameraFolder(it) }
    )

    if (rootUri != null) context.contentResolver.takePersistableUriPermission(
        rootUri,
        FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION
    )

    updateState(state.copy(sdStorageData = sdStorageData))
  }

}
