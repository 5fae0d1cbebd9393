/*
 * Saves captured photos and videos to the device's DCIM folder, an SD card, or a file supplied by
 * a launching app, registers them with the media store, and reports each outcome as a
 * MediaSavedAction. For a photo, savePhoto picks a destination, opens a stream, tags the image
 * with storage keys, and writes either JPEG bytes followed by EXIF tags or a DNG, then inserts it
 * into the media store. For a video, saveVideo moves the recorded file into place on a background
 * coroutine and follows the same insert-and-dispatch path. The third-party request and storage
 * options set through the setters are read by later save calls. reloadMedia queries the media
 * store off the main thread and dispatches the loaded items.
 */
package com.zensatra.camera.storage

import android.content.ContentUris
import android.content.Context
import androidx.exifinterface.media.ExifInterface
import androidx.exifinterface.media.ExifInterface.TAG_APERTURE_VALUE
import androidx.exifinterface.media.ExifInterface.TAG_DATETIME
import androidx.exifinterface.media.ExifInterface.TAG_DATETIME_DIGITIZED
import androidx.exifinterface.media.ExifInterface.TAG_EXPOSURE_TIME
import androidx.exifinterface.media.ExifInterface.TAG_FLASH
import androidx.exifinterface.media.ExifInterface.TAG_FOCAL_LENGTH
import androidx.exifinterface.media.ExifInterface.TAG_F_NUMBER
import androidx.exifinterface.media.ExifInterface.TAG_ISO_SPEED
import androidx.exifinterface.media.ExifInterface.TAG_MAKE
import androidx.exifinterface.media.ExifInterface.TAG_MODEL
import androidx.exifinterface.media.ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY
import androidx.exifinterface.media.ExifInterface.TAG_SUBSEC_TIME
import androidx.exifinterface.media.ExifInterface.TAG_WHITE_BALANCE
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Size

import com.zensatra.camera.analytics.SettingKeyAction
import com.zensatra.camera.app.AppHolder
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.zensatra.camera.launch.LaunchSessionRequest
import com.zensatra.camera.launch.PermissionsHelper
import app.ads.LocationTracker
import app.ads.CrashReporter
import camera.exif.ExifWriter
import app.camera.frame.BaseImage
import app.camera.frame.naturalRotation
import app.image.dng.DngImage
import app.context.key.CaptureResultKey
import app.context.key.LocationKey
import app.camera.media.MediaLocation
import app.logging.core.Logger
import com.zensatra.ultracore.image.jpg.JpgImage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.Channels
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mini.Dispatcher
import mini.Task

import org.kodein.di.generic.instance

/**
 * Dependencies come from the injected container through `by instance()`; the StateStore is typed
 * Unit, so this class keeps no store state of its own and talks to the rest of the app only
 * through dispatched actions.
 */
class StorageController(cameraKodein: KodeinProvider) : StateStore<Unit>(cameraKodein) {

    private val context: Context by instance()
    private val locationHelper: LocationTracker by instance()
    private val permissionHelper: PermissionsHelper by instance()
    private val mediaStoreController: MediaStoreHelper by instance()
    private val sdCardController: SdCardController by instance()
    private val analyticsController: SettingKeyAction by instance()
    private val dispatcher: Dispatcher by instance()

    /**
     * Written by setThirdPartyRequest and passed to CrashReporter; the save paths here decide
     * SD-card use from storageOptions and sdCardController state instead.
     */
    private var saveToSdCard = false
    /**
     * When non-null, saves go to the request's file instead of the usual folders; it is the
     * default argument of savePhoto and saveVideo, read at call time, so a save already running
     * keeps the request it was called with.
     */
    private var thirdPartyRequest: LaunchSessionRequest? = null

    /**
     * If creation fails here, openPhotoStream retries mkdirs and FileOutputStream then throws,
     * which savePhoto turns into a failure action.
     */
    init {
        if (!photoDir.exists())
            photoDir.mkdirs()
        if (!videoDir.exists())
            videoDir.mkdirs()
    }

    /**
     * Colon-separated layout for the EXIF DateTime tags; Locale.US keeps the digits ASCII whatever
     * the device locale.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US) }
    /**
     * SupervisorJob keeps one failing launch (a reload or video save) from cancelling the others
     * in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Without storage permission nothing is queried and no action is dispatched; otherwise the
     * media store query runs on the IO dispatcher.
     */
    fun reloadMedia(fromSdCard: Boolean) {
        if (permissionHelper.hasStoragePermission()) {
            scope.launch(Dispatchers.IO) {
                val items = mediaStoreController.queryMedia(fromSdCard)
                dispatcher.dispatchAsync(MediaLoadedAction(items))
            }
        }
    }

    /**
     * Replaced as a whole by setStorageOptions and read afresh by each savePhoto call.
     */
    private var storageOptions = ExternalStorageOptions()

    /**
     * Returns true only after the write, media store insert, analytics and success dispatch all
     * finish; any exception along the way dispatches a failure action and returns false.
     */
    suspend fun savePhoto(image: BaseImage, thirdPartyRequest: LaunchSessionRequest? = this.thirdPartyRequest): Boolean {

        // Keeps the image alive until it has been written; released in the finally block below
        image.retain()

        return withContext(
                Dispatchers.IO
        ) {
            // Only burst frames carry this key
            val isBurst = image[ImageStorageKey] != null

            try {
                // `&&` binds tighter than `||`, so the last group reads (burst and onBurst) or
                // (not burst and onPhoto); e.g. a burst frame with the card mounted, a root uri
                // and isUseExternalStorageOnBurst true gives true even when
                // isUseExternalStorageOnPhoto is false.
                val useExternal = sdCardController.state.sdStorageData.sdMounted
                        && sdCardController.state.sdStorageData.rootUri != null
                        && (isBurst && storageOptions.isUseExternalStorageOnBurst
                        || !isBurst && storageOptions.isUseExternalStorageOnPhoto)

                // The message reaches only the sinks that report level 3 as loggable for this tag.
                val logger = Logger
                val tag = logger.tag
                val array = logger.sinks

                for (emitter in array) {
                    if (emitter.isLoggable(tag, 3)) {
                        emitter.log(3, tag, "Saving on SD Card: $useExternal")
                    }
                }

                // A third-party request takes precedence over the SD card even when useExternal is
                // true; only when neither applies does the photo go to photoDir.
                val (fileMetadata, outputStream) =
                        when {
                            thirdPartyRequest != null -> openThirdPartyStream(thirdPartyRequest)
                            useExternal -> openSdCardStream(image, sdCardController.state.sdStorageData)
                            else -> openPhotoStream(image)
                        }

                // These keys must be set before writeImage runs. writeJpeg reads InternalStorageKey with
                // !!, so skipping this line would throw on every JPEG save.
                image.put(StorageInfoKey, fileMetadata)
                image.put(ThirdPartyRequestKey, thirdPartyRequest != null)
                // For a third-party save this still follows useExternal, so writeJpeg's ExifWriter
                // is told the file is external whenever the SD-card conditions hold.
                image.put(InternalStorageKey, !useExternal)

                // Without a known last location, no LocationKey is set and writeExifTags writes no
                // location.
                locationHelper.lastLocation?.also {
                    image.put(LocationKey, it)
                }

                // Throws for any image that is neither a JpgImage nor a DngImage, which lands in
                // the catch below.
                val savedImage = writeImage(image, fileMetadata, outputStream)

                val uri = mediaStoreController.insertImage(savedImage)
                // A null uri from insertImage does not fail the save; the item is then reported
                // with id 1.
                val id = if (uri != null) ContentUris.parseId(uri) else 1L

                analyticsController.populatePhoto(savedImage)

                val mediaItem = StorageData(id, fileMetadata.path, uri.toString(), savedImage)
                // The action carries image.id so listeners can match the saved item to the capture
                // that produced it.
                dispatcher.dispatch(
                        MediaSavedAction(
                                image.id,
                                mediaItem,
                                if (isBurst) CaptureMode.BURST else CaptureMode.PHOTO,
                                Task.success()
                        )
                )

                return@withContext true
            } catch (e: Exception) {
                // The failure action has no media item; execution then runs the finally block and
                // falls through to return false.
                Logger.e(e)
                FirebaseCrashlytics.getInstance().recordException(e)

                dispatcher.dispatch(
                        MediaSavedAction(
                                image.id,
                                null,
                                if (isBurst) CaptureMode.BURST else CaptureMode.PHOTO,
                                Task.failure(e)
                        )
                )
            } finally {
                // Pairs with retain() at the top and runs on both success and failure.
                image.release()
            }

            return@withContext false
        }
    }

    /**
     * Writes straight into the caller's file; the uri recorded for EXIF and the media store is the
     * one the request supplied.
     */
    private fun openThirdPartyStream(thirdPartyRequest: LaunchSessionRequest): Pair<FileMetadata, OutputStream> =
            FileMetadata(thirdPartyRequest.file.path, thirdPartyRequest.uri, thirdPartyRequest.file.name) to thirdPartyRequest.file.outputStream()

    private fun openSdCardStream(image: BaseImage, data: ExternalStorageData): Pair<FileMetadata, OutputStream> {
        // A null document file throws here, and savePhoto reports it as a failed save.
        val documentFile = createDocumentFile(context, image, data.cameraFolderUri)!!
        return FileMetadata(toStoragePath(documentFile.uri), documentFile.uri, documentFile.name!!)
                .to(context.contentResolver.openOutputStream(documentFile.uri)!!)
    }

    /**
     * FileOutputStream truncates any existing file with the same name in photoDir.
     */
    private fun openPhotoStream(image: BaseImage): Pair<FileMetadata, OutputStream> {
        val file = File(photoDir, getFileName(image))
        file.parentFile.mkdirs()
        val metadata = FileMetadata(file.path, Uri.fromFile(file), file.name)
        return metadata to FileOutputStream(file)
    }

    private fun writeImage(image: BaseImage, metadata: FileMetadata, stream: OutputStream): BaseImage {
        return when (image) {
            is JpgImage -> writeJpeg(image, metadata, stream)
            is DngImage -> writeRaw(image, stream)
            else -> throw IllegalAccessError("Not Implemented")
        }
    }

    /**
     * Rewinding writes the buffer from position 0 even if it was read before; closing the channel
     * also closes the stream, so the EXIF pass afterwards reopens the file through its uri or
     * path, chosen by InternalStorageKey.
     */
    private fun writeJpeg(image: JpgImage, metadata: FileMetadata, stream: OutputStream, withExif: Boolean = true): JpgImage {
        Channels.newChannel(stream).use { channel ->
            image.block.getBuffer().rewind()
            channel.write(image.block.getBuffer())
        }
        if (withExif) {
            writeExifTags(image, ExifWriter(context, metadata.uri, metadata.path, image[InternalStorageKey]!!))
        }
        return image
    }

    /**
     * Only rotations of 90, 180 and 270 set an orientation; any other value leaves DngCreator's
     * default.
     */
    private fun writeRaw(image: DngImage, stream: OutputStream): DngImage {
        val dngCreator = image.createDngCreator()

        when (image.naturalRotation) {
            90 -> dngCreator.setOrientation(ExifInterface.ORIENTATION_ROTATE_90)
            180 -> dngCreator.setOrientation(ExifInterface.ORIENTATION_ROTATE_180)
            270 -> dngCreator.setOrientation(ExifInterface.ORIENTATION_ROTATE_270)
        }

        locationHelper.lastLocation?.also { image.put(LocationKey, it) }

        // `use` closes the destination stream after the DNG is written, whether or not the write
        // throws.
        stream.use {
            image.block.getBuffer().rewind()
            dngCreator.writeByteBuffer(stream, Size(image.width, image.height), image.block.getBuffer(), 0)
        }
        return image
    }

    private fun writeExifTags(image: JpgImage, exif: ExifWriter) {
        // The timestamp is treated as epoch milliseconds; e.g. a value of 5_123 gives ms = 123 for
        // SubSecTime, while DateTime keeps only whole seconds.
        val now = image.timestamp
        val ms = now % 1000
        val calendar = Date(now)
        exif.setAttributes(
                TAG_MAKE to Build.MANUFACTURER
                , TAG_MODEL to Build.MODEL)
        exif.setAttributes(
                TAG_DATETIME to dateFormat.format(calendar)
                , TAG_DATETIME_DIGITIZED to dateFormat.format(calendar)
                , TAG_SUBSEC_TIME to ms)
        image.context[LocationKey]?.also {
            exif.writeLocation(it)
        }
        // Exposure, ISO, aperture, white balance, flash and focal length are written only when the
        // capture result is attached; otherwise only make, model, times and location go in.
        image.context[CaptureResultKey]?.also {
            exif.setAttributes(
                    TAG_EXPOSURE_TIME to exif.getExposureTime(it),
                    TAG_PHOTOGRAPHIC_SENSITIVITY to exif.getIso(it),
                    TAG_ISO_SPEED to exif.getIso(it),
                    TAG_APERTURE_VALUE to exif.getApertureRational(it),
                    TAG_F_NUMBER to exif.getApertureValue(it),
                    TAG_WHITE_BALANCE to exif.getAwbMode(it),
                    TAG_FLASH to exif.isFlashFired(it),
                    TAG_FOCAL_LENGTH to exif.getFocalLength(it)
            )
        }

        // An EXIF failure is logged and recorded but not rethrown, since the image bytes are
        // already on disk and the save still counts as successful.
        try {
            exif.save()
        } catch (e: IOException) {

            val logger = Logger
            val tag = logger.tag
            val array = logger.sinks

            for (emitter in array) {
                if (emitter.isLoggable(tag, 6)) {
                    emitter.log(6, tag, "Write exif failed but image was saved\n${logger.stackTraceString(e)}")
                }
            }

            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Returns at once; the outcome is visible only through the dispatched MediaSavedAction. The
     * destination is the request's file, or photoDir/VID_<captureId>.<extension>.
     */
    fun saveVideo(mp4Vid: MediaLocation, thirdPartyRequest: LaunchSessionRequest? = this.thirdPartyRequest) {
        scope.launch(Dispatchers.IO) {
            try {
                val outputFile = thirdPartyRequest?.file
                        ?: File(photoDir, "VID_${mp4Vid.captureId}.${mp4Vid.extension}")
                outputFile.parentFile.mkdirs()
                // When the rename fails, the file is copied over any existing output and the
                // source is deleted.
                if (!mp4Vid.file.renameTo(outputFile)) {
                    mp4Vid.file.copyTo(outputFile, overwrite = true)
                    mp4Vid.file.delete()
                }
                mp4Vid[ThirdPartyRequestKey] = thirdPartyRequest != null

                locationHelper.lastLocation?.also {
                    mp4Vid[LocationKey] = it
                }

                mp4Vid.copy(outputFile).also {
                    val uri = mediaStoreController.insertVideo(it)
                    // A null uri from insertVideo throws here and takes the catch path.
                    val id = ContentUris.parseId(uri!!)

                    analyticsController.populateVideo(it)
                    val mediaItem = StorageData(id, outputFile.absolutePath, uri.toString(), savedVideo = it)
                    dispatcher.dispatch(
                            MediaSavedAction(
                                    mp4Vid.captureId,
                                    mediaItem,
                                    CaptureMode.VIDEO,
                                    Task.success()
                            )
                    )
                }
            } catch (e: Exception) {
                // Deletes the temporary recording; if the move already succeeded, the file at the
                // destination is left in place.
                mp4Vid.file.delete()

                FirebaseCrashlytics.getInstance().recordException(e)

                dispatcher.dispatch(
                        MediaSavedAction(
                                mp4Vid.captureId,
                                null,
                                CaptureMode.VIDEO,
                                Task.failure(e)
                        )
                )
            }

        }
    }

    /**
     * No file is touched here; the id is handed to whatever handles UpdateLastItemAction.
     */
    fun deleteMedia(id: Long) {
        dispatcher.dispatchAsync(UpdateLastItemAction(id))
    }

    /**
     * Passing null clears the request, so later saves fall back to the SD card or photoDir; saves
     * already started are unaffected.
     */
    fun setThirdPartyRequest(request: LaunchSessionRequest?, saveToSdCard: Boolean) {
        thirdPartyRequest = request
        this.saveToSdCard = saveToSdCard
        CrashReporter.reportDeviceFlags(this.saveToSdCard, request != null)
    }

    fun setStorageOptions(storageOptions: ExternalStorageOptions) {
        this.storageOptions = storageOptions
        CrashReporter.reportExternalStorage(this.storageOptions)
    }

    companion object {

        /**
         * Shared by all instances and created by each instance's init; photos and moved videos
         * both land here unless a third-party request or the SD card is used.
         */
        val photoDir: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "CameraX")
        /**
         * App-specific external storage holding recordings before saveVideo moves them out.
         */
        val videoDir: File = File(AppHolder.getApp().getExternalFilesDir("tmp"), "videos")
    }
}
