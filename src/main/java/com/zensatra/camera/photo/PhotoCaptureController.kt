/*
 * Takes photos and applies manual capture settings. takePicture turns the timer setting into a
 * delay and wraps completion callbacks in CaptureOptions. It then picks a capture implementation
 * by picture type and by whether the open session's camera reports full capability, and hands the
 * built pipeline to the injected CaptureSlot. resetCapture and cancelPendingCapture later act on
 * whatever pipeline that slot holds as current. applyCaptureSettings writes manual overrides into
 * a request builder, and applyAutoMode restores automatic control mode.
 */
package com.zensatra.camera.photo

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.photo.hdr.HdrCapture
import com.zensatra.camera.photo.hdr.HdrCaptureRequester
import com.zensatra.camera.photo.hdr.HdrPhotoCapture
import com.zensatra.camera.photo.hdr.HdrPhotoCapture2
import com.zensatra.camera.session.CaptureConfig
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.settings.UiBurstData
import com.zensatra.camera.settings.UpdateBurstDataAction
import java.util.concurrent.TimeUnit
import app.pipeline.CaptureSlot
import app.camera.CaptureRequestBuilder
import app.ads.CameraSettingsMapper
import mini.Dispatcher
import org.kodein.di.generic.instance

class PhotoCaptureController(private val cameraKodein: KodeinProvider) : StateStore<Unit>(cameraKodein) {

  private val dispatcher: Dispatcher by instance()
  private val sessionController: CameraSessionController by instance()
  private val captureParamsStore: CaptureParamsStore by instance()
  private val pipelineManager: CaptureSlot by instance()

  fun takePicture(pictureType: PictureType) {
    // The timer is in seconds and becomes milliseconds, so a timer of 3 gives a 3000 ms delay.
    // Capture completion always dispatches PictureTypeAction. Processing completion dispatches
    // PictureTypeAction2 only for DRO and HDR.
    val captureOptions = CaptureOptions(
      captureDelay = TimeUnit.SECONDS.toMillis(captureParamsStore.state.config.photoParamsConfig.timer),
      onCaptureComplete = {dispatcher.dispatchAsync(PictureTypeAction(pictureType))},
      onProcessingComplete = {if (pictureType.isDroOrHdr()) dispatcher.dispatchAsync(PictureTypeAction2(pictureType))}
    )
    // With no session holder yet, this throws before any pipeline is built or submitted.
    val session: SessionHolder = sessionController.currentState.sessionHolder ?: throw IllegalStateException("Session not ready")
    // Each camera capability level has its own set of capture implementations
    val pipeline = if (session.cameraProperties.isFullLevel) {
      // Both `when` blocks are used as expressions, so they must cover every PictureType; a new
      // enum value will not compile until each block has a branch for it.
      when (pictureType) {
        PictureType.NORMAL -> PhotoCapture(captureOptions = captureOptions, cameraKodein = cameraKodein).capture(session)
        PictureType.OBRIBEX -> PhotoCapture(captureOptions = captureOptions, cameraKodein = cameraKodein).capture(session)
        PictureType.DRO -> {
          HdrPhotoCapture(captureOptions = captureOptions, cameraKodein = cameraKodein).captureWith(session)
        }
        PictureType.HDR -> HdrPhotoCapture2(captureOptions = captureOptions, cameraKodein = cameraKodein).captureHdr(session)
        PictureType.BURST -> {
          // Burst gets no captureOptions, so neither the timer delay nor the completion actions
          // apply. Each progress value is forwarded to the UI with the flag set to true.
          BurstCapture(cameraKodein) { dispatcher.dispatchAsync(UpdateBurstDataAction(UiBurstData(it, true))) }.startBurst(
            session,
            captureParamsStore.state.config.photoParamsConfig
          )
        }
      }
    } else {
      when (pictureType) {
        // NORMAL and OBRIBEX share one implementation on each capability level.
        PictureType.NORMAL -> JpgDngCaptureProcessor(captureOptions = captureOptions, cameraKodein = cameraKodein).captureWith(session)
        PictureType.OBRIBEX -> JpgDngCaptureProcessor(captureOptions = captureOptions, cameraKodein = cameraKodein).captureWith(session)
        PictureType.DRO -> HdrCapture(captureOptions = captureOptions, cameraKodein = cameraKodein).captureHdr(session)
        PictureType.HDR -> HdrCaptureRequester(captureOptions = captureOptions, cameraKodein = cameraKodein).captureHdrFrames(
          session
        )
        PictureType.BURST -> {
          BurstCapture2(cameraKodein){ dispatcher.dispatchAsync(UpdateBurstDataAction(UiBurstData(it, true))) }.captureBurst(
            session,
            captureParamsStore.state.config.photoParamsConfig
          )
        }
      }
    }
    // Submitting makes this pipeline the slot's current one, which resetCapture and
    // cancelPendingCapture act on.
    pipelineManager.submit(pipeline)
  }

  fun applyCaptureSettings(request: CaptureRequestBuilder, config: CaptureConfig) {
    // A manual white balance turns auto white balance off. It supplies colour gains mapped from
    // the configured temperature and switches colour correction to transform-matrix mode so those
    // gains are used.
    if (!config.manualModeConfig.isWhiteBalanceUnset()) {
      request.addRawValue(
        CaptureRequest.CONTROL_AWB_MODE,
        CameraMetadata.CONTROL_AWB_MODE_OFF
      )
      request.addRawValue(
        CaptureRequest.COLOR_CORRECTION_GAINS,
        CameraSettingsMapper.getColorTemperatureGains(config.manualModeConfig.whiteBalance)
      )
      request.addRawValue(
        CaptureRequest.COLOR_CORRECTION_MODE,
        CameraMetadata.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX
      )
    }
    // Compensation is written only when it is nonzero; zero leaves the request's existing value
    // alone.
    if (!config.manualModeConfig.isExposureCompensationZero())
      request.addRawValue(
        CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
        config.manualModeConfig.exposureCompensation
      )
    // Manual focus turns autofocus off and sets a fixed lens focus distance.
    if (!config.manualModeConfig.isAutoFocus()) {
      request.addRawValue(
        CaptureRequest.CONTROL_AF_MODE,
        CameraMetadata.CONTROL_AF_MODE_OFF
      )
      request.addRawValue(
        CaptureRequest.LENS_FOCUS_DISTANCE,
        config.manualModeConfig.manualFocus
      )
    }
    // CONTROL_MODE_OFF disables all automatic 3A control, which manual sensitivity requires.
    if (!config.manualModeConfig.isIsoUnset()) {
      request.addRawValue(
        CaptureRequest.CONTROL_MODE,
        CameraMetadata.CONTROL_MODE_OFF
      )
      request.addRawValue(
        CaptureRequest.SENSOR_SENSITIVITY,
        config.manualModeConfig.iso
      )
    }
    // This sets CONTROL_MODE_OFF again, so exposure time works whether or not ISO was also set
    // manually.
    if (!config.manualModeConfig.isExposureTimeUnset()) {
      request.addRawValue(
        CaptureRequest.CONTROL_MODE,
        CameraMetadata.CONTROL_MODE_OFF
      )
      request.addRawValue(
        CaptureRequest.SENSOR_EXPOSURE_TIME,
        config.manualModeConfig.exposureTime
      )
    }
  }

  /**
   * Only the top-level control mode is set to AUTO; no other key on the request is touched.
   */
  fun applyAutoMode(request: CaptureRequestBuilder, config: CaptureConfig) {
    request.addRawValue(
      CaptureRequest.CONTROL_MODE,
      CameraMetadata.CONTROL_MODE_AUTO
    )
  }

  fun resetCapture() {
    // The burst is stopped before its UI is reset, so no late progress callback sets processing
    // back to true; frames already requested still finish saving.
    pipelineManager.current?.stop()
    dispatcher.dispatchAsync(UpdateBurstDataAction(UiBurstData(null, false)))
  }

  fun cancelPendingCapture() {
    // If the slot holds no current pipeline, the safe call makes this do nothing.
    pipelineManager.current?.cancel()
  }
}
