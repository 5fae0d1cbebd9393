/*
 * Holds a capture configuration for each camera id, plus settings shared across cameras, as store
 * state. It updates that state when the session opens or closes and when an
 * UpdateCaptureRequestAction arrives. When the session opens, it keeps or builds the entry for the
 * session's camera, reloads the common settings from persistence and pushes the result to the
 * capture controller. On each update, every part of the requested config goes through a validator:
 * a missing part falls back to the current state, and a present part is clamped or reset against
 * the session's camera properties. The result then passes through SessionConfigAdjuster, is stored
 * under the current camera id, is optionally sent to the controller and is persisted. The
 * validators read sessionStore.state.config, so they reflect whatever session configuration is
 * current at call time.
 */
package com.zensatra.camera.session

import android.graphics.PointF
import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags
import com.zensatra.camera.photo.hdr.HdrMode
import com.zensatra.camera.session.common.CommonCaptureConfig
import com.zensatra.camera.session.common.CommonCaptureSettings
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.session.focus.AfAeConfig
import com.zensatra.camera.session.config2.ManualModeConfig
import com.zensatra.camera.session.config2.PhotoParamsConfig
import app.common.lang.collections.withEntry
import app.logging.core.Logger
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.Reducer
import mini.rx.flowable
import org.kodein.di.generic.instance

class CaptureParamsStore(
    cameraKodein: KodeinProvider,
) : BaseStore<CaptureState>(cameraKodein) {

    private val captureController: CaptureRequestController by kodein.instance()
    private val sessionStore: SessionStore by kodein.instance()
    private val captureParamsProcessor: SessionConfigAdjuster by kodein.instance()

    init {

        // distinctUntilChanged reacts only when the opened flag changes. For example, states
        // reporting false, false, true, true produce one false and then one true.
        sessionStore.flowable()
            .filter(ReadyStateFilter<SessionState>())
            .map(ReadyStateMapper<SessionState, Boolean>())
            .distinctUntilChanged()
            .subscribe { isOpened ->
                if (isOpened) {
                    val config = sessionStore.state.config
                    // An entry already held for this camera id is kept as it is, so only ids not
                    // seen before load their persisted defaults. The common settings are reloaded
                    // from persistence on every open.
                    newState = state.copy(
                        cameraId = config.cameraId,
                        configs = state.configs.withEntry(
                            key = config.cameraId,
                            value = state.configs[config.cameraId] ?: defaultConfigForCamera(config.cameraId)
                        ),
                        commonCaptureSettings = defaultCommonSettings()
                    )
                    // state is read after the assignment above, so the controller and the adjuster
                    // receive the entry just stored for the newly opened camera.
                    updateCaptureRequest(
                        config = state.config,
                        commonCaptureSettings = state.commonCaptureSettings
                    )
                } else {
                    // On close, the current camera's config is validated again with ignoreZoom
                    // set, so its zoom is stored as 1f. The other parts are checked against the
                    // session configuration as it stands at that moment.
                    newState = state.copy(
                        configs = state.configs.withEntry(state.cameraId, validateCaptureConfig(state.config, true))
                    )
                }
            }.track()
    }

    /**
     * Only camera ids "0" and "1" are seeded from persistence here. Any other id gets its entry
     * the first time a session opens on it.
     */
    override fun initialState(): CaptureState {
        return CaptureState(
            configs = mapOf("0" to defaultConfigForCamera("0"),
                "1" to defaultConfigForCamera("1"))
        )
    }

    /**
     * Every null part of the action keeps its current value. The video config is taken without
     * validation, and the action decides whether the preview is refreshed.
     */
    @Reducer
    fun updateCaptureParamsConfig(action: UpdateCaptureRequestAction) {
        updateCaptureRequest(
            config = CaptureConfig(
                commonCaptureConfig = validateCommonConfig(action.commonConfig, false),
                photoParamsConfig = validatePhotoParamsConfig(action.photoConfig),
                manualModeConfig = validateManualParamsConfig(action.manualModeConfig),
                videoParamsConfig = action.videoConfig ?: state.config.videoParamsConfig,
                afAeConfig = validateAfAeConfig(action.afAeConfig)
            ),
            updatePreview = action.isNeedToUpdatePreview(),
            commonCaptureSettings = action.commonCaptureSettings ?: state.commonCaptureSettings
        )
    }

    /**
     * Applies the same per-part validation as the reducer to a complete config. Because every part
     * is non-null, none of the state fallbacks are reached.
     */
    private fun validateCaptureConfig(config: CaptureConfig, ignoreZoom: Boolean = false): CaptureConfig {
        return CaptureConfig(
            commonCaptureConfig = validateCommonConfig(config.commonCaptureConfig, ignoreZoom),
            photoParamsConfig = validatePhotoParamsConfig(config.photoParamsConfig),
            manualModeConfig = validateManualParamsConfig(config.manualModeConfig),
            videoParamsConfig = config.videoParamsConfig,
            afAeConfig = validateAfAeConfig(config.afAeConfig)
        )
    }

    /**
     * Each point is checked on its own: a point that isn't allowed becomes AfAeConfig.unsetPoint,
     * while the other point can still be kept.
     */
    private fun validateAfAeConfig(newAfAeConfig: AfAeConfig?): AfAeConfig {
        return newAfAeConfig?.let { newConfig ->
            newConfig.copy(
                afPoint = if (isAfRegionAllowed(newConfig.afPoint)) {
                    newConfig.afPoint
                } else {
                    AfAeConfig.unsetPoint
                },
                aePoint = if (isAeRegionAllowed(newConfig.aePoint)) {
                    newConfig.aePoint
                } else {
                    AfAeConfig.unsetPoint
                },
            )
        } ?: state.config.afAeConfig
    }

    /**
     * Zoom is clamped to the range 1f to 8f, so 10f becomes 8f and 0.5f becomes 1f. When zoom
     * isn't supported, or ignoreZoom is true, zoom is forced to 1f.
     */
    private fun validateCommonConfig(newCommonConfig: CommonCaptureConfig?, ignoreZoom: Boolean): CommonCaptureConfig {
        return newCommonConfig?.let { commonConfig ->
            commonConfig.copy(
                zoom = if (isZoomAllowed() && !ignoreZoom) {
                    commonConfig.zoom.coerceIn(1f, 8f)
                } else {
                    1f
                }
            )
        } ?: state.config.commonCaptureConfig
    }

    /**
     * A supplied manual config is replaced by a default ManualModeConfig() whenever the session
     * isn't in manual photo mode.
     */
    private fun validateManualParamsConfig(newManualConfig: ManualModeConfig?): ManualModeConfig {
        return newManualConfig?.let { config ->
            if (isManualModeAllowed()) {
                config
            } else {
                ManualModeConfig()
            }
        } ?: state.config.manualModeConfig
    }

    /**
     * Photo params are not checked; only null falls back to the current value.
     */
    private fun validatePhotoParamsConfig(newPhotoConfig: PhotoParamsConfig?): PhotoParamsConfig {
        return newPhotoConfig ?: state.config.photoParamsConfig
    }

    /**
     * Both the camera-property flag and the preview check must pass for the AE point to be kept.
     */
    private fun isAeRegionAllowed(aePoint: PointF): Boolean {
        return sessionStore.state.config.cameraProperties.isAeRegionSupported
            && isPointInsidePreviewRect(aePoint)
    }

    /**
     * Besides region support, the camera's AF mode list must contain 1 for the AF point to be
     * kept.
     */
    private fun isAfRegionAllowed(afPoint: PointF): Boolean {
        return sessionStore.state.config.cameraProperties.isAfRegionSupported
            && sessionStore.state.config.cameraProperties.afAvailableModes.contains(1)
            && isPointInsidePreviewRect(afPoint)
    }

    private fun isZoomAllowed(): Boolean {
        return sessionStore.state.config.cameraProperties.isZoomSupported()
    }

    private fun isManualModeAllowed(): Boolean {
        return sessionStore.state.config.isPhotoManual
    }

    private fun isPointInsidePreviewRect(point: PointF): Boolean {
        val previewRect = sessionStore.state.config.previewSize
        return point.y <= previewRect.height
    }


    /**
     * Order matters: the config is adjusted, then stored under the current camera id (replacing
     * the old entry), then the stored config is read back for the controller, then everything is
     * persisted. updatePreview defaults to true, so callers that omit it always refresh the
     * controller.
     */
    private fun updateCaptureRequest(
        config: CaptureConfig,
        updatePreview: Boolean = true,
        commonCaptureSettings: CommonCaptureSettings,
    ) {
        val fixedConfig = captureParamsProcessor.applyCaptureConfig(config)
        newState = state.copy(
            commonCaptureSettings = commonCaptureSettings,
            configs = state.configs + (state.cameraId to fixedConfig)
        )
        if (updatePreview) {
            captureController.updateConfig(state.config, commonCaptureSettings)
        } else {
            Logger.d { "It isn't needed to update the preview." }
        }
        saveCurrentConfiguration()
    }

    /**
     * Writes the two shared flags once, then four photo values for every camera in configs.
     * Cameras not opened in this run therefore rewrite the values they were loaded with.
     */
    private fun saveCurrentConfiguration() {
        val commonCaptureSettings = state.commonCaptureSettings
        persistence.put<Boolean>(Keys.KeepHdrKey(), commonCaptureSettings.saveHdrOriginal)
        persistence.put<Boolean>(Keys.VideoStabilizationKey(), commonCaptureSettings.videoStabilization)
        state.configs.forEach {
            val cameraId = it.key
            val photoParamsConfig = it.value.photoParamsConfig
            persistence.put<HdrMode>(Keys.HdrKey(Tags.CameraId(cameraId)), photoParamsConfig.hdrMode)
            persistence.put<Long>(Keys.TimerKey(Tags.CameraId(cameraId)), photoParamsConfig.timer)
            persistence.put<Int>(Keys.SmileRatioKey(Tags.CameraId(cameraId)), photoParamsConfig.photoboothSmileRatio)
            persistence.put<Int>(Keys.SmileTimeKey(Tags.CameraId(cameraId)), photoParamsConfig.photoboothSmileTime)

        }
    }

    /**
     * When nothing is stored, the defaults are HDR OFF, timer 0L, smile time 1 and smile ratio 80.
     * The other CaptureConfig parts keep their constructor defaults.
     */
    private fun defaultConfigForCamera(cameraId: String): CaptureConfig {
        val hdrMode = persistence.load(Keys.HdrKey(Tags.CameraId(cameraId)), HdrMode.OFF)
        val timer = persistence.load(
            Keys.TimerKey(Tags.CameraId(cameraId)),
            0L
        )
        val smileTime = persistence.load<Int>(
                Keys.SmileTimeKey(Tags.CameraId(cameraId)),
                1
            )
        val smileRatio = persistence.load(
            Keys.SmileRatioKey(Tags.CameraId(cameraId)),
            80
        )

        return CaptureConfig(
            photoParamsConfig = PhotoParamsConfig(
                hdrMode = hdrMode,
                timer = timer,
                photoboothSmileTime = smileTime,
                photoboothSmileRatio = smileRatio,
            )
        )
    }

    /**
     * Both flags default to false when nothing is stored.
     */
    private fun defaultCommonSettings(): CommonCaptureSettings {
        val keepHdr = persistence.load(
            Keys.KeepHdrKey(),
            false
        )
        val videoStabilization = persistence.load(
            Keys.VideoStabilizationKey(),
            false
        )

        return CommonCaptureSettings(
            saveHdrOriginal = keepHdr,
            videoStabilization = videoStabilization,
        )
    }

    /**
     * Casts the input to SessionState and its opened flag to R. It is used here only with R =
     * Boolean, which matches the flag read in the subscriber.
     */
    class ReadyStateMapper<T : Any, R : Any> : Function<T, R> {
        override fun apply(t: T): R {
            return (t as SessionState).isSessionOpened as R
        }
    }

    class ReadyStateFilter<T : Any> : Predicate<T> {
        // Lets every state through; only the opened flag is read here.
        override fun test(t: T): Boolean {
            (t as SessionState).isSessionOpened
            return true
        }
    }
}
