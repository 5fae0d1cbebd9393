/*
 * Forwards analytics calls to Firebase and stamps saved photos and videos with the settings in
 * force when they were saved. The UI settings, capture params and session stores are injected
 * through Kodein. They are read at the moment populatePhoto or populateVideo runs, so each saved
 * item reflects the state at that instant, written through typed context keys.
 */
package com.zensatra.camera.analytics

import android.app.Activity
import android.os.Bundle
import app.camera.FlashMode2
import app.camera.frame.BaseImage
import app.camera.media.MediaLocation
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.settings.UiSettingsStore
import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.generic.instance

class Analytics(cameraKodein: KodeinProvider) : StateStore<Unit>(cameraKodein), SettingKeyAction {
    private val uiSettingsStore: UiSettingsStore by instance()
    private val sessionController: CameraSessionController by instance()
    private val captureRequestController: CaptureParamsStore by instance()
    private val firebaseAnalytics: FirebaseAnalytics by instance()

    override fun logEvent(name: String, info: Bundle) {
        firebaseAnalytics.logEvent(name, info)
    }

    override fun setUserProperty(propertyKey: String, value: String?) {
        firebaseAnalytics.setUserProperty(propertyKey, value)
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        // Passes null as the screen class override, so only the screen name is supplied.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }

    override fun populateVideo(savedVid: MediaLocation) {
        savedVid.set(SoundsKey, uiSettingsStore.state.config.soundsEnabled)
        savedVid.set(GridKey, uiSettingsStore.state.config.gridMode)
        savedVid.set(ZoomKey, uiSettingsStore.state.config.videoGesture)
        savedVid.set(SelfieIndicatorKey, uiSettingsStore.state.config.selfieIndicator)
        // Stored as a Boolean that is true only when the video flash mode is exactly TORCH; every
        // other mode gives false.
        savedVid.set(TorchKey, (captureRequestController.state.config.videoParamsConfig.flashMode == FlashMode2.TORCH))

        // When the session config or its video session config is null, none of the keys below are
        // set and only the settings above are recorded.
        sessionController.state.config?.cameraSessionConfig?.videoSessionConfig?.let { videoSessionConfig ->
            sessionController.state.config?.mode?.let { mode ->
                savedVid.set(
                    FpsKey,
                    videoSessionConfig.videoSessionParamsConfig[mode]?.recordingFrameRate.toString()
                )
                // For a mode missing from videoSessionParamsConfig nothing is stored (read back
                // as null), while FPS above becomes the string "null".
                videoSessionConfig.videoSessionParamsConfig[mode]?.micEnabled?.let {
                    savedVid.set(MicrophoneKey, it)
                }
                videoSessionConfig.videoSessionParamsConfig[mode]?.resolution?.let {
                    savedVid.set(ResolutionKey, it)
                }
            }
            // Inside this block the video session config exists, so VIDEO is used only when the
            // session mode itself is null.
            savedVid.set(
                CaptureModeKey,
                sessionController.state.config?.mode ?: CameraMode.VIDEO
            )
            savedVid.set(
                FastMotionFactorKey,
                videoSessionConfig.fastMotionFactor
            )
        }
    }

    override fun populatePhoto(savedImg: BaseImage) {
        savedImg.set(SoundsKey, uiSettingsStore.state.config.soundsEnabled)
        savedImg.set(GridKey, uiSettingsStore.state.config.gridMode)
        // ZoomKey holds photoGesture here, while populateVideo stores videoGesture under the same
        // key.
        savedImg.set(ZoomKey, uiSettingsStore.state.config.photoGesture)
        savedImg.set(SelfieIndicatorKey, uiSettingsStore.state.config.selfieIndicator)
        savedImg.set(FlashKey, captureRequestController.state.config.photoParamsConfig.aeMode)
        val timerDuration = captureRequestController.state.config.photoParamsConfig.timer
        // The timer becomes text with an s suffix, so a value of 3 is stored as "3s".
        savedImg.set(TimerKey, "${timerDuration}s")
        savedImg.set(
            SceneModeKey,
            captureRequestController.state.config.commonCaptureConfig.sceneMode
        )
        // Falls back to PHOTO only when there is no session config.
        savedImg.set(
            CaptureModeKey,
            sessionController.state.config?.mode ?: CameraMode.PHOTO
        )
        // Photo size is recorded only when a session config exists; otherwise PhotoSizeKey stays
        // unset.
        sessionController.state.config?.let {
            savedImg.set(
                PhotoSizeKey,
                it.cameraSessionConfig.captureSize
            )
        }

    }
}
