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
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.session.capture.SessionController
import com.zensatra.camera.settings.UiBurstData
import com.zensatra.camera.settings.UpdateBurstDataAction
import java.util.concurrent.TimeUnit
import lib.core.camera.pipeline.PipelineManager
import app.camera.CaptureRequestBuilder
import app.ads.CameraSettingsMapper
import mini.Dispatcher
import org.kodein.di.generic.instance

class PhotoCaptureController(private val cameraKodein: KodeinProvider) : StateStore<Unit>(cameraKodein) {

  private val dispatcher: Dispatcher by instance()
  private val sessionController: SessionController by instance()
  private val captureRequestController: CaptureRequestController by instance()
  private val pipelineManager: PipelineManager by instance()

  fun takePicture(pictureType: PictureType) {
    // The timer setting is in seconds and the capture options take milliseconds, so a 3 s timer
    // becomes a 3000 ms timeout. Only DRO and HDR captures get a post-capture action.
    val captureOptions = CaptureOptions(
      timeout = TimeUnit.SECONDS.toMillis(captureRequestController.get().getSettings().getPhotoSettings().timerSeconds),
      preTickAction = {dispatcher.dispatchAsync(PictureTypeAction(pictureType))},
      postCaptureAction = {if (pictureType.isDroOrHdr()) dispatcher.dispatchAsync(PictureTypeAction2(pictureType))}
    )
    // This fails before any pipeline is built, so nothing is offered to the pipeline manager when
    // there is no session.
    val session: SessionHolder = sessionController.get().getSessionHolder() ?: throw IllegalStateException("Session not ready")
    // Each camera capability level has its own set of capture implementations
    val pipeline = if (session.cameraProperties.supportsAdvancedCapture()) {
      // Both `when` blocks must stay exhaustive over PictureType. A new picture type needs a
      // branch here and in the other block.
      when (pictureType) {
        PictureType.NORMAL -> PhotoCapture(captureOptions = captureOptions, cameraKodein = cameraKodein).capture(session)
        PictureType.OBRIBEX -> PhotoCapture(captureOptions = captureOptions, cameraKodein = cameraKodein).capture(session)
        PictureType.DRO -> {
          HdrPhotoCapture(captureOptions = captureOptions, cameraKodein = cameraKodein).captureWith(session)
        }
        PictureType.HDR -> HdrPhotoCapture2(captureOptions = captureOptions, cameraKodein = cameraKodein).captureHdr(session)
        PictureType.BURST -> {
          // The burst progress callback reports each update with processing set to true.
          BurstCapture(cameraKodein) { dispatcher.dispatchAsync(UpdateBurstDataAction(UiBurstData(it, true))) }.startBurst(
            session,
            captureRequestController.get().getSettings().getPhotoSettings()
          )
        }
      }
    } else {
      when (pictureType) {
        // NORMAL and OBRIBEX share one implementation on each capability level.
        PictureType.NORMAL -> JpgDngCaptureProcessor(captureOptions = captureOptions, cameraKodein = cameraKodein).captureWith(session)
        PictureType.OBRIBEX -> JpgDngCaptureProcessor(captureOptions = captureOptions, cameraKodein = cameraKodein).captureWith(session)
        PictureType.DRO -> HdrCapture(captureOptions = captureOptions, cameraKodein = cameraKodein).capture(session)
        PictureType.HDR -> HdrCaptureRequester(captureOptions = captureOptions, cameraKodein = cameraKodein).captureHdrFrames(
          session
        )
        PictureType.BURST -> {
          BurstCapture2(cameraKodein){ dispatcher.dispatchAsync(UpdateBurstDataAction(UiBurstData(it, true))) }.captureBurst(
            session,
            captureRequestController.get().getSettings().getPhotoSettings()
          )
        }
      }
    }
    // The manager takes the pipeline here, and cancelPendingCapture cancels it through preview().
    pipelineManager.offer(pipeline)
  }

  fun applyCaptureSettings(request: CaptureRequestBuilder, config: CaptureConfig) {
    // Camera2 applies COLOR_CORRECTION_GAINS only when AWB is off and the correction mode is
    // TRANSFORM_MATRIX, so all three values must be set together.
    if (!config.manualModeConfig.isAutoWhiteBalance()) {
      request.addRawValue(
        CaptureRequest.CONTROL_AWB_MODE,
        CameraMetadata.CONTROL_AWB_MODE_OFF
      )
      request.addRawValue(
        CaptureRequest.COLOR_CORRECTION_GAINS,
        CameraSettingsMapper.instance.getColorTemperatureGains(config.manualModeConfig.getColorTemperature())
      )
      request.addRawValue(
        CaptureRequest.COLOR_CORRECTION_MODE,
        CameraMetadata.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX
      )
    }
    if (!config.manualModeConfig.isAutoExposureCompensation())
      request.addRawValue(
        CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
        config.manualModeConfig.getExposureCompensation()
      )
    // LENS_FOCUS_DISTANCE is applied only while AF is off.
    if (!config.manualModeConfig.isAutoFocus()) {
      request.addRawValue(
        CaptureRequest.CONTROL_AF_MODE,
        CameraMetadata.CONTROL_AF_MODE_OFF
      )
      request.addRawValue(
        CaptureRequest.LENS_FOCUS_DISTANCE,
        config.manualModeConfig.getFocusDistance()
      )
    }
    // Setting CONTROL_MODE to OFF disables automatic control, so the manual sensitivity is used.
    // Manual exposure time below sets the same value, so either one turns auto off.
    if (!config.manualModeConfig.isAutoIso()) {
      request.addRawValue(
        CaptureRequest.CONTROL_MODE,
        CameraMetadata.CONTROL_MODE_OFF
      )
      request.addRawValue(
        CaptureRequest.SENSOR_SENSITIVITY,
        config.manualModeConfig.getIso()
      )
    }
    if (!config.manualModeConfig.isAutoExposureTime()) {
      request.addRawValue(
        CaptureRequest.CONTROL_MODE,
        CameraMetadata.CONTROL_MODE_OFF
      )
      request.addRawValue(
        CaptureRequest.SENSOR_EXPOSURE_TIME,
        config.manualModeConfig.getExposureTime()
      )
    }
  }

  /**
   * This sets only CONTROL_MODE to AUTO and leaves any other manual values already in the request.
   */
  fun applyAutoMode(request: CaptureRequestBuilder, config: CaptureConfig) {
    request.addRawValue(
      CaptureRequest.CONTROL_MODE,
      CameraMetadata.CONTROL_MODE_AUTO
    )
  }

  fun resetCapture() {
    // The pending capture is cancelled before the burst UI is reset, so a late progress callback
    // is less likely to set processing back to true.
    cancelPendingCapture()
    dispatcher.dispatchAsync(UpdateBurstDataAction(UiBurstData(null, processing = false)))
  }

  fun cancelPendingCapture() {
    pipelineManager.preview()?.cancel()
  }
}
