package com.zensatra.camera.storage

import app.common.core.launch.LaunchPlan
import app.ads.LocationTracker
import camera.settings.migration.Tag
import app.storage.io.errors.StorageAccessException
import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.SessionAction
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.UpdateGeolocationAction
import java.io.File
import java.io.IOException
import mini.Reducer
import mini.Task
import org.kodein.di.instance

class StorageStore(cameraKodein: KodeinProvider) :
    BaseStore<StorageState>(cameraKodein) {

    private val storageController by instance<StorageController>()
    private val sdCardController by instance<SdCardController>()
    private val locationHelper by instance<LocationTracker>()

    @Reducer
    fun onCameraOpening(action: OpenCameraAction) {
        // While a third-party capture request is active, the media list is not reloaded on camera
        // open.
        if (state.thirdPartyRequest != null)
            return

        storageController.reloadMedia(state.isSecureMode)
    }

    @Reducer
    fun saveVideo(event: SaveVideoEvent) {
        storageController.saveVideo(event.data, state.thirdPartyRequest)

        // The request now points at the file the video is being written to.
        val updatedFile = state.thirdPartyRequest?.copy(overrideFileUri = event.data.file)
        // The save is tracked as loading under the video's id until a MediaSavedEvent arrives.
        val updatedMap = state.storageTasks + (event.data.id to Task.loading())

        newState {
            copy(
                storageTasks = updatedMap,
                thirdPartyRequest = updatedFile
            )
        }
    }

    @Reducer
    fun mediaSaved(event: MediaSavedEvent) {
        val throwable = event.task.exceptionOrNull()

        // On failure the saved list and the request stay as they were; mediaData is dereferenced
        // only on success.
        val (mediaData, fileIntentRequest) =
            if (event.task.isSuccess) {
                val data = state.mediaSavedData + (event.mediaData!!)
                // A pending third-party request is repointed at the path that was actually
                // written.
                val request =
                    state.thirdPartyRequest?.copy(overrideFileUri = File(event.mediaData.path))
                Pair(data, request)
            } else Pair(state.mediaSavedData, state.thirdPartyRequest)

        val options = state.externalStorageOptions

        val shouldUseSdCard =
            event.type == MediaType.PHOTO && options.isUseExternalStorageOnPhoto ||
                    event.type == MediaType.VIDEO && options.isUseExternalStorageOnVideo ||
                    event.type == MediaType.BURST && options.isUseExternalStorageOnBurst

        // Only storage-access and I/O failures raise a flag, and which flag depends on whether
        // this media type targets the SD card; any other failure, or success, clears both.
        val fileMissing =
            (throwable is StorageAccessException || throwable is IOException) && !shouldUseSdCard
        val fileForSdMissing =
            (throwable is StorageAccessException || throwable is IOException) && shouldUseSdCard

        newState {
            copy(
                mediaSavedData = mediaData,
                thirdPartyRequest = fileIntentRequest,
                missingFileForGalleryOnVideo = fileMissing,
                missingFileOnTargetSdCardCard = fileForSdMissing
            )
        }
    }

    @Reducer
    fun onNewItem(event: NewItemEvent) {
        newState {
            copy(itemId = event.itemId)
        }
    }

    @Reducer
    fun onMediaLoaded(event: MediaLoadedEvent) {
        val mediaMap = state.mediaSavedData + (event.mediaData)

        newState {
            copy(mediaSavedData = mediaMap)
        }
    }

    @Reducer
    fun registerSdObserver(action: ConfigAction) {
        // Any config action registers the SD observer; any session action unregisters it.
        sdCardController.registerObserver()
    }

    @Reducer
    fun unregisterSdObserver(action: SessionAction) {
        sdCardController.unregisterObserver()
    }

    @Reducer
    fun sdCardStatusChanged(event: SdCardStatusEvent) {
        sdCardController.updateSdCard(event.isAvailable)

        // When the card goes away, every media type falls back to default options, and all three
        // SD flags are stored as false so the next start does not target a missing card.
        if (!event.isAvailable) {
            val options = ExternalStorageOptions()
            newState {
                copy(externalStorageOptions = options)
            }

            storageController.setStorageOptions(options)
            persistence.put(
                Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnPhoto),
                false
            )
            persistence.put(
                Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnVideo),
                false
            )
            persistence.put(
                Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnBurst),
                false
            )
        }
    }

    @Reducer
    fun sdCardPermissionGranted(event: SdCardPermissionEvent) {
        sdCardController.updateSdCard(event.uri)

        // Without a granted URI, photo-to-SD is switched off; video and burst settings are left
        // untouched.
        val useOnPhoto = state.externalStorageOptions.isUseExternalStorageOnPhoto && event.uri != null
        val options = state.externalStorageOptions.copy(isUseExternalStorageOnPhoto = useOnPhoto)

        newState {
            copy(externalStorageOptions = options)
        }

        storageController.setStorageOptions(options)
        persistence.put(Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnPhoto), useOnPhoto)
    }

    @Reducer
    fun photoStorageDestinyChanged(action: UpdatePhotoStorageConfigAction) {
        val sdCardOnPhoto = action.isSd
        // Burst can stay on the SD card only while photos go there, so moving photos off the card
        // also moves burst off it.
        val sdCardOnBurst = state.externalStorageOptions.isUseExternalStorageOnBurst && sdCardOnPhoto

        val options = state.externalStorageOptions.copy(
            isUseExternalStorageOnPhoto = sdCardOnPhoto,
            isUseExternalStorageOnBurst = sdCardOnBurst
        )

        newState {
            copy(externalStorageOptions = options)
        }

        storageController.setStorageOptions(options)
        persistence.put(Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnPhoto), sdCardOnPhoto)
        persistence.put(Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnBurst), sdCardOnBurst)
    }

    @Reducer
    fun burstStorageDestinyChanged(action: UpdateBurstStorageConfigAction) {
        // Burst cannot be sent to the SD card unless photos already go there; otherwise the stored
        // value is false whatever the action asks.
        val sdCardOnBurst =
            state.externalStorageOptions.isUseExternalStorageOnPhoto && action.isSdOnBurst

        val options =
            state.externalStorageOptions.copy(isUseExternalStorageOnBurst = sdCardOnBurst)
        newState {
            copy(externalStorageOptions = options)
        }

        storageController.setStorageOptions(options)
        persistence.put(Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnBurst), sdCardOnBurst)
    }

    @Reducer
    fun appLaunched(plan: LaunchPlan) {
        // The controller learns of the request and secure mode before the state changes, so later
        // saves use them.
        storageController.setThirdPartyRequest(plan.sessionRequest, plan.isSecure)

        newState {
            copy(
                thirdPartyRequest = plan.sessionRequest,
                isSecureMode = plan.isSecure
            )
        }
    }

    @Reducer
    fun updateGeolocationParam(action: UpdateGeolocationAction) {
        // The choice is stored before updates start or stop so it survives a restart.
        persistence.put(Tag.Key.KeyHelper.buildKey(Keys.LocationKey), action.isEnabled)

        if (action.isEnabled) locationHelper.startUpdates()
        else locationHelper.stopUpdates()

        newState {
            copy(
                shouldAddLocationOnNextMediaSave = action.isEnabled
            )
        }
    }

    override fun initialState(): StorageState {
        // With no card URI the stored SD preferences are ignored and everything stays on internal
        // storage.
        val externalSdCard = sdCardController.storageInfo.card.uri

        val sdCardOnPhoto = if (externalSdCard != null) {
            persistence.load(Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnPhoto), false)
        } else false

        val sdCardOnVideo = if (externalSdCard != null) {
            persistence.load(Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnVideo), false)
        } else false

        // Burst only goes to the SD card when photos do
        val sdCardOnBurst = if (sdCardOnPhoto) {
            persistence.load(Tag.Key.KeyHelper.buildKey(Keys.UseSdCardOnBurst), false)
        } else false

        val externalStorageOptions = ExternalStorageOptions(
            sdCardOnPhoto,
            sdCardOnVideo,
            sdCardOnBurst
        )
        // The controller must get the same options as the state, or saves would go to a different
        // target than the UI shows.
        storageController.setStorageOptions(externalStorageOptions)

        val shouldAddLocation =
            persistence.load(Tag.Key.KeyHelper.buildKey(Keys.LocationKey), false)

        return StorageState(
            externalStorageOptions = externalStorageOptions,
            shouldAddLocationOnNextMediaSave = shouldAddLocation
        )
    }
}
