/*
 * Turns camera, launch, SD card, location and save events into StorageState changes, and mirrors
 * the parts that matter into StorageController, SdCardController, LocationTracker and saved
 * settings. Each reducer reads the current state, builds a copy and assigns it to newState, often
 * after calling a controller. The SD card options hold one rule throughout: burst goes to the SD
 * card only when photos do. Every change to them is pushed to the state, the storage controller
 * and persistence together. initialState reads the saved flags only when an SD root URI exists,
 * and initialize restarts location updates if they were saved on.
 */
package com.zensatra.camera.storage

import com.zensatra.camera.launch.LaunchPlan
import app.ads.LocationTracker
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
import org.kodein.di.generic.instance

/**
 * state, newState and persistence used by every reducer below come from BaseStore, not from this
 * class.
 */
class StorageStore(cameraKodein: KodeinProvider) :
    BaseStore<StorageState>(cameraKodein) {

    private val storageController by instance<StorageController>()
    private val sdCardController by instance<SdCardController>()
    private val locationHelper by instance<LocationTracker>()

    @Reducer
    fun onCameraOpening(action: OpenCameraAction) {
        // While a third-party request is set, opening the camera does not reload media.
        if (state.thirdPartyRequest != null)
            return

        storageController.reloadMedia(state.isSecureMode)
    }

    @Reducer
    fun saveVideo(event: SaveVideoAction) {
        // The controller receives the request as it was before this reducer changes it.
        storageController.saveVideo(event.video!!, state.thirdPartyRequest)

        // The request's override URI is pointed at the new video file; with no request this stays
        // null.
        val updatedFile = state.thirdPartyRequest?.copy(overrideFileUri = event.video!!.file)
        // The task is keyed by video id, so a repeated id replaces the earlier entry with a new
        // loading task.
        val updatedMap = state.storageTasks + (event.video!!.id to Task.loading())

        newState = with(state) {
            copy(
                storageTasks = updatedMap,
                thirdPartyRequest = updatedFile
            )
        }
    }

    @Reducer
    fun mediaSaved(event: MediaSavedAction) {
        // Null when the task succeeded.
        val throwable = event.task.exceptionOrNull()

        // On success the saved media is appended and the request is pointed at the saved path. On
        // failure both stay as they were.
        val (mediaData, fileIntentRequest) =
            if (event.task.isSuccess) {
                val data = state.mediaSavedData + (event.mediaData!!)
                val request =
                    state.thirdPartyRequest?.copy(overrideFileUri = File(event.mediaData.path))
                Pair(data, request)
            } else Pair(state.mediaSavedData, state.thirdPartyRequest)

        val options = state.externalStorageOptions

        // Since && binds tighter than ||, each line pairs one capture type with its own flag. For
        // example, VIDEO with only the photo flag on gives false.
        val shouldUseSdCard =
            event.type == CaptureMode.PHOTO && options.isUseExternalStorageOnPhoto ||
                    event.type == CaptureMode.VIDEO && options.isUseExternalStorageOnVideo ||
                    event.type == CaptureMode.BURST && options.isUseExternalStorageOnBurst

        // An access or IO failure sets exactly one of the two flags, depending on where this type
        // was meant to go. Success or any other error clears both. For example, an IOException on
        // PHOTO with photo-to-SD on sets externalStorageFull only.
        val fileMissing =
            (throwable is StorageAccessException || throwable is IOException) && !shouldUseSdCard
        val fileForSdMissing =
            (throwable is StorageAccessException || throwable is IOException) && shouldUseSdCard

        newState = with(state) {
            copy(
                mediaSavedData = mediaData,
                thirdPartyRequest = fileIntentRequest,
                internalStorageFull = fileMissing,
                externalStorageFull = fileForSdMissing
            )
        }
    }

    @Reducer
    fun onNewItem(event: UpdateLastItemAction) {
        newState = with(state) {
            copy(lastItemId = event.lastItemId)
        }
    }

    @Reducer
    fun onMediaLoaded(event: MediaLoadedAction) {
        // Loaded media is added to what was already saved, not swapped in.
        val mediaMap = state.mediaSavedData + (event.mediaData)

        newState = with(state) {
            copy(mediaSavedData = mediaMap)
        }
    }

    @Reducer
    fun registerSdObserver(action: ConfigAction) {
        sdCardController.registerMediaObservers()
    }

    @Reducer
    fun unregisterSdObserver(action: SessionAction) {
        sdCardController.unregisterObserver()
    }

    @Reducer
    fun sdCardStatusChanged(event: SdCardStatusChangedAction) {
        // The controller learns of the mount change first, whatever the new value.
        sdCardController.onMountChanged(event.mounted)

        if (!event.mounted) {
            // On unmount, state and controller get a fresh ExternalStorageOptions, and all three
            // saved SD flags are written false.
            val options = ExternalStorageOptions()
            newState = with(state) {
                copy(externalStorageOptions = options)
            }

            storageController.setStorageOptions(options)
            persistence.put(
                Keys.UseSdCardOnPhoto(),
                false
            )
            persistence.put(
                Keys.UseSdCardOnVideo(),
                false
            )
            persistence.put(
                Keys.UseSdCardOnBurst(),
                false
            )
        }
    }

    @Reducer
    fun sdCardPermissionGranted(event: SdCardPermissionGrantedAction) {
        sdCardController.onRootUriChanged(event.uri)

        // Without a granted URI, photo-to-SD is switched off, and burst with it; video settings
        // are left untouched.
        val useOnPhoto = state.externalStorageOptions.isUseExternalStorageOnPhoto && event.uri != null
        val useOnBurst = state.externalStorageOptions.isUseExternalStorageOnBurst && useOnPhoto
        val options = state.externalStorageOptions.copy(
            isUseExternalStorageOnPhoto = useOnPhoto,
            isUseExternalStorageOnBurst = useOnBurst
        )

        newState = with(state) {
            copy(externalStorageOptions = options)
        }

        storageController.setStorageOptions(options)
        // The video flag is not written here, matching its untouched state value.
        persistence.put(Keys.UseSdCardOnPhoto(), useOnPhoto)
        persistence.put(Keys.UseSdCardOnBurst(), useOnBurst)
    }

    @Reducer
    fun photoStorageDestinyChanged(action: UpdatePhotoStorageConfigAction) {
        val sdCardOnPhoto = action.sd
        // Burst keeps its setting only if photos still go to SD. Turning photos off clears burst,
        // but turning them on never switches burst on.
        val sdCardOnBurst = state.externalStorageOptions.isUseExternalStorageOnBurst && sdCardOnPhoto

        val options = state.externalStorageOptions.copy(
            isUseExternalStorageOnPhoto = sdCardOnPhoto,
            isUseExternalStorageOnBurst = sdCardOnBurst
        )

        newState = with(state) {
            copy(externalStorageOptions = options)
        }

        storageController.setStorageOptions(options)
        persistence.put(Keys.UseSdCardOnPhoto(), sdCardOnPhoto)
        persistence.put(Keys.UseSdCardOnBurst(), sdCardOnBurst)
    }

    @Reducer
    fun burstStorageDestinyChanged(action: UpdateBurstStorageConfigAction) {
        // A burst-to-SD request holds only when photos already go to SD. For example, sdOnBurst
        // true with photo off gives false, and false is saved.
        val sdCardOnBurst =
            state.externalStorageOptions.isUseExternalStorageOnPhoto && action.sdOnBurst

        val options =
            state.externalStorageOptions.copy(isUseExternalStorageOnBurst = sdCardOnBurst)
        newState = with(state) {
            copy(externalStorageOptions = options)
        }

        storageController.setStorageOptions(options)
        persistence.put(Keys.UseSdCardOnBurst(), sdCardOnBurst)
    }

    @Reducer
    fun appLaunched(plan: LaunchPlan) {
        // The controller gets the request and secure flag as well as the state, since later
        // reducers such as onCameraOpening and saveVideo depend on them.
        storageController.setThirdPartyRequest(plan.sessionRequest, plan.isSecure)

        newState = with(state) {
            copy(
                thirdPartyRequest = plan.sessionRequest,
                isSecureMode = plan.isSecure
            )
        }
    }

    @Reducer
    fun updateGeolocationParam(action: UpdateGeolocationAction) {
        // The choice is saved before updates start or stop, so the saved value matches the
        // tracker's mode.
        persistence.put(Keys.LocationKey(), action.isEnabled())

        if (action.isEnabled()) locationHelper.startUpdates()
        else locationHelper.stopUpdates()

        newState = with(state) {
            copy(
                saveLocation = action.isEnabled()
            )
        }
    }

    override fun initialize() {
        super.initialize()
        // A choice saved on before a restart starts the location updates again.
        if (state.saveLocation) locationHelper.startUpdates()
    }

    override fun initialState(): StorageState {
        // With no root URI, every SD option is off, whatever was saved before.
        val externalSdCard = sdCardController.state.sdStorageData.rootUri

        val sdCardOnPhoto = if (externalSdCard != null) {
            persistence.load(Keys.UseSdCardOnPhoto(), false)
        } else false

        val sdCardOnVideo = if (externalSdCard != null) {
            persistence.load(Keys.UseSdCardOnVideo(), false)
        } else false

        // Burst only goes to the SD card when photos do
        val sdCardOnBurst = if (sdCardOnPhoto) {
            persistence.load(Keys.UseSdCardOnBurst(), false)
        } else false

        val externalStorageOptions = ExternalStorageOptions(
            sdCardOnPhoto,
            sdCardOnVideo,
            sdCardOnBurst
        )
        // The controller receives the loaded options here, just as the reducers send each later
        // change.
        storageController.setStorageOptions(externalStorageOptions)

        val shouldAddLocation =
            persistence.load(Keys.LocationKey(), false)

        // Other fields keep their StorageState defaults; the third-party request and secure mode
        // are set later by appLaunched.
        return StorageState(
            externalStorageOptions = externalStorageOptions,
            saveLocation = shouldAddLocation
        )
    }
}
