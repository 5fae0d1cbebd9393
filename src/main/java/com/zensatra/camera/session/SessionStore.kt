/*
 * Holds the camera session state, loads and saves per-camera settings, and starts capture sessions
 * once their preconditions hold. permissionsGranted fills the state from persisted values and
 * allows opening. openCamera then closes the previous camera and opens the new one asynchronously,
 * and onCameraOpened starts a session through updateStateAndStartSession. openSessionTask stays
 * loading until onSessionCreated stores the result, and while it is loading, onRecreateSession and
 * updateSessionConfig return without restarting.
 */
package com.zensatra.camera.session

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags
import com.zensatra.camera.session.capture.CameraHelper
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.session.capture.SessionCreationOptions
import com.zensatra.camera.settings.CameraResolution
import com.zensatra.camera.video.VideoHelper.FrameRate
import com.zensatra.ultracore.preview.findClosestSize
import com.zensatra.camera.launch.AppStartedAction
import app.logging.core.Logger
import app.util.defaultSize
import mini.Reducer
import mini.Task
import org.kodein.di.generic.instance

class SessionStore(
  cameraKodein: KodeinProvider,
) : BaseStore<SessionState>(cameraKodein) {
  /**
   * These are resolved from the Kodein container that is passed to BaseStore.
   */
  private val cameraDeviceController: CameraHelper by instance()
  private val sessionController: CameraSessionController by instance()
  private val captureParamsProcessor: SessionConfigAdjuster by instance()

  /**
   * Builds one config per camera id by starting from the device default and overriding it with
   * persisted values. Each camera gets settings for four video modes, and any missing key falls
   * back to its default.
   */
  private fun loadCurrentConfiguration(
    cameraIds: Map<String, CameraProperties>,
  ): SessionConfig {
    val currentState = state.config
    val cameraSessionConfigs = cameraIds.mapValues { (cameraId, props) ->
      val defaultConfig = cameraDeviceController.createSessionConfig(props)
      val defaultCaptureSize = defaultConfig.captureSize
      val yuvCaptureSize = persistence.load(Keys.YuvCaptureSizeKey(Tags.CameraId(cameraId)), defaultCaptureSize)
      val isObribexEnabled = persistence.load(Keys.ObribexKey(Tags.CameraId(cameraId)), false)
      val photoParams = PhotoSessionConfig(livePhotosEnabled = isObribexEnabled)
      val videoParams = VideoSessionConfig(
        videoSessionParamsConfig = listOf(
          CameraMode.VIDEO to run {
            val videoSize = persistence.load(Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.VIDEO)), props.defaultVideoSize)
            val videoFps = persistence.load(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.VIDEO)), FrameRate.FPS30.fpsValue)
            val hasAudio = persistence.load(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.VIDEO)), true)
            VideoSessionParamsConfig(
              resolution = videoSize,
              recordingFrameRate = videoFps,
              micEnabled = hasAudio,
            )
          },
          CameraMode.TIME_LAPSE to run {
            val videoSize = persistence.load(Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.TIME_LAPSE)), props.defaultVideoSize)
            // Time lapse defaults to 1 fps, while video and fast motion default to the 30 fps
            // value.
            val videoFps = persistence.load(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.TIME_LAPSE)), 1)
            val hasAudio = persistence.load(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.TIME_LAPSE)), true)
            VideoSessionParamsConfig(
              resolution = videoSize,
              recordingFrameRate = videoFps,
              micEnabled = hasAudio,
            )
          },
          CameraMode.FAST_MOTION to run {
            val videoSize = persistence.load(Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.FAST_MOTION)), props.defaultVideoSize)
            val videoFps = persistence.load(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.FAST_MOTION)), FrameRate.FPS30.fpsValue)
            val hasAudio = persistence.load(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.FAST_MOTION)), true)
            VideoSessionParamsConfig(
              resolution = videoSize,
              recordingFrameRate = videoFps,
              micEnabled = hasAudio,
            )
          },
          CameraMode.SLOW_MOTION to run {
            // The default slow-motion size is the one closest to 480p among the sizes supported at
            // 120 fps. If findClosestSize returns null, it falls back to defaultSize().
            val videoSize = persistence.load(
              Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.SLOW_MOTION)),
              findClosestSize(CameraResolution.RES_480P.size, props.getSizesForFps(FrameRate.FPS120.fpsValue)) ?: defaultSize(),
            )
            val videoFps = persistence.load(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.SLOW_MOTION)), FrameRate.FPS120.fpsValue)
            val hasAudio = persistence.load(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(CameraMode.SLOW_MOTION)), true)
            VideoSessionParamsConfig(
              resolution = videoSize,
              recordingFrameRate = videoFps,
              micEnabled = hasAudio,
            )
          },
        ).toMap(),
      )
      // Fields that are not persisted keep the device defaults from createSessionConfig.
      defaultConfig.copy(
        captureSize = yuvCaptureSize,
        photoSessionConfig = photoParams,
        videoSessionConfig = videoParams,
      )
    }

    // Only the per-camera map is replaced, so cameraId, mode and the DNG fields loaded in
    // initialState are kept.
    return currentState.copy(
      cameraSessionConfigMap = cameraSessionConfigs,
    )
  }

  /**
   * Writes the global keys and then every per-camera and per-mode key. These keys match the ones
   * read by loadCurrentConfiguration and initialState, so the values round-trip.
   */
  private fun saveCurrentConfiguration() {
    val sessionConfig = state.config

    persistence.save(Keys.CameraIdKey(), sessionConfig.cameraId)
    persistence.save(Keys.CameraModeKey(), sessionConfig.mode)
    persistence.save(Keys.DngEnabledKey(), sessionConfig.dngEnabled)
    persistence.save(Keys.DngMaxImagesKey(), sessionConfig.dngMaxImages)

    sessionConfig.cameraSessionConfigMap.onEach { (cameraId, config) ->
      persistence.save(Keys.ObribexKey(Tags.CameraId(cameraId)), config.photoSessionConfig.livePhotosEnabled)
      persistence.save(Keys.YuvCaptureSizeKey(Tags.CameraId(cameraId)), config.captureSize)
      config.videoSessionConfig.videoSessionParamsConfig.onEach { (cameraMode, videoSessionParamsConfig) ->
        persistence.save(Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(cameraMode)), videoSessionParamsConfig.resolution)
        persistence.save(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(cameraMode)), videoSessionParamsConfig.recordingFrameRate)
        persistence.save(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(cameraMode)), videoSessionParamsConfig.micEnabled)
      }
    }
  }

  /**
   * Gathers every failed precondition, not just the first, so they are logged together. On failure
   * it still stores newState unchanged, which records, for example, a new openCameraTask without
   * starting anything.
   */
  private fun updateStateAndStartSession(newState: SessionState) {
    // The preview and DNG checks run on the adjusted config, but the error messages print the
    // unadjusted newState.config.
    val newConfig = captureParamsProcessor.applySessionConfig(newState.config)
    val cameraDevice = cameraDeviceController.state.cameraDevice
    val cameraProps = state.cameraProperties

    val errors = mutableListOf<String>()
    if (!newState.openCameraTask.isSuccess) {
      errors += "Camera is not ready, state: ${newState.openCameraTask}"
    }
    if (newState.openSessionTask.isLoading) {
      errors += "Another session is running, state: ${newState.openSessionTask}"
    }
    if (cameraDevice == null) {
      errors += "Camera device is null, config: ${newState.config}"
    }
    // A preview size equal to defaultSize() is treated as not yet reported.
    if (newConfig.previewTextureSize == defaultSize()) {
      errors += "Preview is not ready yet, config: ${newState.config}"
    }
    if (!newConfig.canCaptureDng()) {
      errors += "Configuration is not valid, config: ${newState.config}"
    }
    if (cameraProps == null) {
      errors += "Camera properties is null"
    }

    if (errors.isNotEmpty()) {
      Logger.d { "Session preconditions failed: $errors" }
      setState(newState)
      return
    }

    // The task is marked loading before start is called. Any reducer that runs in between sees
    // isLoading and returns early.
    sessionController.reset()
    setState(
      newState.copy(
        sessionError = null,
        config = newConfig,
        openSessionTask = Task.loading(),
      ),
    )
    Logger.d { "Starting new session with config: ${state.config}" }
    // The non-null assertions rely on the checks above, which return when cameraDevice or
    // cameraProps is null.
    sessionController.start(
      SessionCreationOptions(
        config = state.config,
        cameraDevice = cameraDevice!!,
        cameraProperties = cameraProps!!,
      ),
    )
    // Settings are persisted only when a session start has been requested, not on a precondition
    // failure.
    saveCurrentConfiguration()
  }

  @Reducer
  fun closeCamera(action: SessionAction) {
    // Both tasks go back to idle while config is kept, so a later openCamera can reuse it.
    sessionController.reset()
    cameraDeviceController.closeCamera(state.config.cameraId)
    setState(
      state.copy(
        openCameraTask = Task.idle(),
        openSessionTask = Task.idle(),
      ),
    )
  }

  @Reducer
  fun openCamera(action: OpenCameraAction) {
    // canOpenCamera stays false until permissionsGranted has run.
    if (!state.canOpenCamera) return
    if (state.openCameraTask.isLoading || state.openSessionTask.isLoading) return

    sessionController.reset()

    // The camera closed is the one in the current config, before cameraId is switched below.
    cameraDeviceController.closeCamera(state.config.cameraId)

    val cameraId = action.cameraId
    // The adjuster runs on the config with the new cameraId, so the adjustments match the target
    // camera.
    val newState = state.copy(
      openCameraTask = Task.loading(),
      openSessionTask = Task.idle(),
      config = captureParamsProcessor.applySessionConfig(state.config.copy(cameraId = cameraId)),
    )
    setState(newState)

    // The result arrives later as a CameraOpenedAction, handled by onCameraOpened.
    cameraDeviceController.openCameraAsync(cameraId)
  }

  @Reducer
  fun permissionsGranted(action: AppStartedAction) {
    val cameraProperties = cameraDeviceController.cameraProperties
    // cameraProperties is keyed by camera id, so each camera gets its own entry in
    // cameraSessionConfigMap.
    val updatedConfig = loadCurrentConfiguration(cameraProperties)
    val newState = state.copy(canOpenCamera = true, config = updatedConfig)
    setState(newState)
  }

  @Reducer
  fun onSessionCreated(action: SessionCreatedAction) {
    // Replacing the loading task with the result lifts the isLoading guards in the other reducers.
    setState(state.copy(openSessionTask = action.task))
  }

  @Reducer
  fun onRecreateSession(action: ResetSessionAction) {
    if (state.openSessionTask.isLoading) return
    // Restarts with the unchanged state, for example after a failed precondition once the preview
    // size is known.
    updateStateAndStartSession(state)
  }

  @Reducer
  fun onCameraOpened(action: CameraOpenedAction) {
    // The open result is stored first, so a failed open is both recorded and fails the isSuccess
    // precondition.
    updateStateAndStartSession(state.copy(openCameraTask = action.task))
  }

  @Reducer
  fun updateSessionConfig(action: UpdateSessionConfigAction) {
    if (state.openSessionTask.isLoading) return

    // An equal config does not trigger a restart. A different one is stored even if the session
    // then cannot start.
    if (state.config != action.config) {
      val newState = state.copy(config = action.config)
      updateStateAndStartSession(newState)
    }
  }

  /**
   * Only the global fields are read here. cameraId defaults to "0", and the per-camera map is
   * filled by permissionsGranted.
   */
  override fun initialState(): SessionState =
    SessionState(
      config = SessionConfig(
        cameraId = persistence.load(Keys.CameraIdKey(), "0"),
        mode = persistence.load(Keys.CameraModeKey(), defaultMode),
        dngEnabled = persistence.load(Keys.DngEnabledKey(), false),
        dngMaxImages = persistence.load(Keys.DngMaxImagesKey(), 1),
      ),
    )
}
