package com.zensatra.camera.photo

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.photo.hdr.HdrMode
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.SettingsTag
import com.zensatra.camera.views.CancelCountdownAction
import com.zensatra.camera.views.EmptyAction
import com.zensatra.camera.views.EmptyAppAction
import mini.Reducer
import org.kodein.di.generic.instance

class PhotoStore(cameraKodein: KodeinProvider) : BaseStore<PhotoState>(cameraKodein) {
    private val sessionStore: SessionStore by kodein.instance()
    private val captureRequestStore: CaptureParamsStore by kodein.instance()
    private val photoController: PhotoCaptureController by kodein.instance()

    @Reducer
    internal fun onShutterButtonPressed(action: EmptyAppAction) {
        // Ignore the press unless the session is open and a photo session that can capture on a
        // press (in photobooth the shutter only starts and stops the smile shutter), so no capture
        // is started and no state changes.
        if (!sessionStore.state.isSessionOpened || !sessionStore.state.isPhotoSession || sessionStore.state.config.isPhotoBooth) {
            return
        }

        val hdrMode = captureRequestStore.state.config.photoParamsConfig.hdrMode
        val isPhoto = sessionStore.state.config.mode === CameraMode.PHOTO
        val isObribex = sessionStore.state.config.cameraSessionConfig.photoSessionConfig.livePhotosEnabled
        // DRO and HDR are chosen only when no earlier DRO/HDR result is still processing, the mode
        // is PHOTO and obribex is off; otherwise the shot falls back to OBRIBEX or NORMAL.
        val picType = if (!state.processing && isPhoto && !isObribex && hdrMode == HdrMode.DRO) {
            PictureType.DRO
        } else if (!state.processing && isPhoto && !isObribex && hdrMode == HdrMode.HDR) {
            PictureType.HDR
        } else if (isObribex) {
            PictureType.OBRIBEX
        } else {
            PictureType.NORMAL
        }
        // Any positive timer delay marks the state as ticking until the countdown is cancelled or
        // finishes.
        val needCountdown = captureRequestStore.state.config.photoParamsConfig.timer > 0L

        photoController.takePicture(picType)
        setState(state.copy(pictureType = picType, ticking = needCountdown, capturing = true))
    }

    @Reducer
    internal fun onShutterButtonLongPressed(action: EmptyAction) {
        // Unlike a short press, a long press does not check isBusy, and it leaves pictureType
        // unchanged.
        if (!sessionStore.state.isSessionOpened || !sessionStore.state.isPhotoSession) {
            return
        }
        photoController.takePicture(PictureType.BURST)
        setState(state.copy(capturing = true))
    }

    @Reducer
    fun onCancelCountdown(it: CancelCountdownAction) {
        // The pending capture is cancelled only if the countdown has not finished; both flags are
        // cleared either way.
        if (!it.finished) {
            photoController.cancelPendingCapture()
        }
        setState(state.copy(ticking = false, capturing = false))
    }

    @Reducer
    fun stopBurst(action: SettingsTag) {
        if (!sessionStore.state.isSessionOpened) {
            return
        }
        // Capturing is reset only while the session can capture; if it cannot, state is left
        // unchanged.
        if (sessionStore.state.isPhotoSession) {
            setState(state.copy(capturing = false))
            photoController.resetCapture()
        }
    }

    @Reducer
    fun onCaptureFinished(a: PictureTypeAction) {
        // A finished DRO or HDR capture keeps processing true until the processing-finished action
        // clears it.
        setState(state.copy(capturing = false, processing = a.pictureType.isDroOrHdr()))
    }

    @Reducer
    fun onProcessingFinished(a: PictureTypeAction2) {
        setState(state.copy(processing = false))
    }
}
