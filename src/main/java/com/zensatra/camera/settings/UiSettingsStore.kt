/*
 * Holds the camera UI settings state. Gesture, grid, selfie indicator, sound and tutorial values
 * are read from persistence into the initial state, and unreadable values are replaced by
 * defaults. Reducers replace parts of the state in response to actions and write the settings and
 * tutorial flags back. During initialize, subscriptions to the session and capture-parameter
 * stores clear scene selection and manual mode when the session closes, and clear the manual mode
 * once its capture parameter becomes unset, applying those changes on the Android main thread.
 */
package com.zensatra.camera.settings

import android.util.Log
import android.util.Size
import app.logging.core.Logger
import camera.settings.migration.SettingKey
import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags
import com.zensatra.camera.photo.hdr.HdrMode
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import mini.Reducer
import mini.rx.flowable
import org.kodein.di.generic.instance

class UiSettingsStore(cameraKodein: KodeinProvider) : BaseStore<UiSettingsState>(cameraKodein) {

    /**
     * Both injected stores are only observed in initialize, never written.
     */
    private val sessionStore by instance<SessionStore>()
    private val captureParamsStore by instance<CaptureParamsStore>()

    /**
     * Each value falls back to its default when missing or unreadable: both gestures ZOOM, grid
     * OFF, selfie indicator off, sounds on, and all tutorials not shown.
     */
    override fun initialState() = UiSettingsState(
            config = UiSettingsConfig(
                    photoGesture = loadOrDefault(Keys.GestureKey(Tags.Mode(CameraMode.PHOTO)), GestureMode.ZOOM),
                    videoGesture = loadOrDefault(Keys.GestureKey(Tags.Mode(CameraMode.VIDEO)), GestureMode.ZOOM),
                    gridMode = loadOrDefault(Keys.GridKey(), GridMode.OFF),
                    selfieIndicator = loadOrDefault(Keys.SelfieIndicatorKey(), false),
                    soundsEnabled = loadOrDefault(Keys.SoundsKey(), true)
            ),
            uiTutorialState = UiTutorialState(
                    photoBoothTutorialShown = loadOrDefault(Keys.TutorialPhotoboothKey(), false),
                    obribexTutorialShown = loadOrDefault(Keys.TutorialObribexKey(), false),
                    hdrTutorialShown = loadOrDefault(Keys.TutorialHdrKey(), false),
                    droTutorialShown = loadOrDefault(Keys.TutorialDroKey(), false))
    )

    /**
     * Reads a stored setting, falling back to the default and removing the stored value
     * when it cannot be read.
     */
    private inline fun <reified T : Any> loadOrDefault(key: SettingKey, default: T): T {
        // The local copy makes the catch block delete from the same instance it read from.
        val persistence = persistence
        return try {
            val setting = persistence.get(key, default)
            if (setting != null) {
                // The stored value is a string parsed according to the reified type. For example,
                // a Size stored as "1920x1080" becomes Size(1920, 1080). A type not listed here
                // throws, which is handled like any other parse failure.
                when (T::class) {
                    String::class -> setting.value
                    // toBoolean never throws: any string other than "true", ignoring case, gives
                    // false.
                    Boolean::class -> setting.value.toBoolean()
                    Int::class -> setting.value.toInt()
                    Float::class -> setting.value.toFloat()
                    Long::class -> setting.value.toLong()
                    // A value without "x" or with non-numeric parts throws, and the catch block
                    // then handles it.
                    Size::class -> setting.value.split("x").let { Size(it[0].toInt(), it[1].toInt()) }
                    // valueOf throws for a name that matches no constant, so the key is removed
                    // and the default used.
                    CameraMode::class -> CameraMode.valueOf(setting.value)
                    GestureMode::class -> GestureMode.valueOf(setting.value)
                    GridMode::class -> GridMode.valueOf(setting.value)
                    HdrMode::class -> HdrMode.valueOf(setting.value)
                    else -> throw ClassCastException("Setting cannot be cast to ${T::class.simpleName}")
                } as T
            } else {
                default
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                    .log("Setting removed was : ${key.name} with tags ${key.tags.toList()}")
            FirebaseCrashlytics.getInstance().recordException(e)
            // Removing the key keeps the same unreadable value from being parsed and reported
            // again.
            persistence.delete(key)
            default
        }
    }

    override fun initialize() {
        super.initialize()
        persistence.migrate()

        // when session is closed, reset everything
        sessionStore.flowable()
                .map { it.isSessionOpened }
                .distinctUntilChanged()
                .filter { !it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // distinctUntilChanged before the filter means only a change to closed
                    // triggers this reset, not every repeated closed emission.
                    newState = state.copy(
                            config = state.config.copy(
                                    selectingScene = false,
                                    currentManualMode = null
                            ),
                            previewFirstFrameArrived = false
                    )
                }
                .track()
        // Reacts only to real changes in the manual mode config, and only while a manual mode is
        // selected here.
        captureParamsStore.flowable()
                .filter { it.config.manualModeConfig != null }
                .map { it.config.manualModeConfig!! }
                .distinctUntilChanged()
                .filter { state.config.currentManualMode != null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each mode is cleared when its own parameter returns to its neutral value.
                    // For example, with ISO selected and ISO unset, currentManualMode becomes
                    // null. Compensation counts as neutral at zero.
                    val resetMode = when (state.config.currentManualMode) {
                        ManualMode.ISO -> it.isIsoUnset()
                        ManualMode.TIME_EXPOSURE -> it.isExposureTimeUnset()
                        ManualMode.WHITE_BALANCE -> it.isWhiteBalanceUnset()
                        ManualMode.COMPENSATION -> it.isExposureCompensationZero()
                        ManualMode.FOCUS -> it.isManualFocusUnset()
                        else -> false
                    }
                    if (resetMode) {
                        val tag = Logger.tag
                        var message: String? = null
                        // The message is built only when at least one sink accepts DEBUG for this
                        // tag.
                        for (sink in Logger.sinks) {
                            if (sink.isLoggable(tag, Log.DEBUG)) {
                                if (message == null) {
                                    message = "Resetting current manual mode after long press on UI"
                                }
                                sink.log(Log.DEBUG, tag, message ?: "")
                            }
                        }
                        newState = state.copy(config = state.config.copy(currentManualMode = null))
                    }
                }.track()
    }

    @Reducer
    fun updateSettings(action: UpdateSettingsAction) {
        // Only the stored state is processed. The action's config is persisted unchanged, and the
        // processing affects only selectingScene, which is never persisted.
        newState = state.copy(config = action.config.processUiSettings())
        action.config.persistCurrentSettingsConfig()
    }

    @Reducer
    fun updateBurstUiData(action: UpdateBurstDataAction) {
        newState = state.copy(uiBurstData = action.burstData)
    }

    @Reducer
    fun updateTutorialUiData(action: UpdateTutorialDataAction) {
        newState = state.copy(uiTutorialState = action.tutorialData)
        action.tutorialData.persistCurrentTutorialData()
    }

    /**
     * Marks the first preview frame as arrived and drops any selected manual mode. This is the
     * counterpart of the reset done when the session closes.
     */
    @Reducer
    fun firstFrameArrived(action: ClearSettingsAction) {
        newState = state.copy(
                config = state.config.copy(
                        currentManualMode = null
                ),
                previewFirstFrameArrived = true
        )
    }

    private fun UiSettingsConfig.processUiSettings(): UiSettingsConfig =
            when {
                // Choosing a manual mode turns scene selection off, so the two are never active
                // together.
                this.currentManualMode != null -> copy(selectingScene = false)
                else -> this
            }

    /**
     * Only these five fields are saved. selectingScene and currentManualMode stay in memory and
     * start from their defaults on each new store.
     */
    private fun UiSettingsConfig.persistCurrentSettingsConfig() {
        persistence.putOrDelete(Keys.GestureKey(Tags.Mode(CameraMode.PHOTO)), this.photoGesture)
        persistence.putOrDelete(Keys.GestureKey(Tags.Mode(CameraMode.VIDEO)), this.videoGesture)
        persistence.putOrDelete(Keys.GridKey(), this.gridMode)
        persistence.putOrDelete(Keys.SelfieIndicatorKey(), this.selfieIndicator)
        persistence.putOrDelete(Keys.SoundsKey(), this.soundsEnabled)
    }

    /**
     * The tutorial flags saved here are read back in initialState, so a shown tutorial stays
     * marked as shown.
     */
    private fun UiTutorialState.persistCurrentTutorialData() {
        persistence.putOrDelete(Keys.TutorialPhotoboothKey(), this.photoBoothTutorialShown)
        persistence.putOrDelete(Keys.TutorialObribexKey(), this.obribexTutorialShown)
        persistence.putOrDelete(Keys.TutorialHdrKey(), this.hdrTutorialShown)
        persistence.putOrDelete(Keys.TutorialDroKey(), this.droTutorialShown)
    }
}
