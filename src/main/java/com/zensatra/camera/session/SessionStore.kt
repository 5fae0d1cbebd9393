package com.zensatra.camera.session

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags
import com.zensatra.camera.session.controller.CameraDeviceController
import com.zensatra.camera.session.controller.SessionController
import com.zensatra.camera.session.capture.SessionCreationOptions
import com.zensatra.camera.settings.CameraResolution
import com.zensatra.camera.video.FrameRate
import com.zensatra.camera.video.config.findClosestSize
import camera.common.view.ViewVisibility
import camera.settings.actions.AppStartedAction
import camera.settings.migration.Tag
import camera.util.logging.Logger
import mini.Reducer
import mini.Task
import org.kodein.di.generic.instance

class SessionStore(
  cameraKodein: KodeinProvider,
) : BaseStore<SessionState>(cameraKodein) {
  private val cameraDeviceController: CameraDeviceController by instance()
  private val sessionController: SessionController by instance()
  private val captureParamsProcessor: CaptureParamsProcessor by instance()

  /**
   * Builds one config per camera id from the controller's defaults, overlaid with stored settings.
   * Fields of state.config other than cameraSessionConfigMap are kept as they are.
   */
  private fun loadCurrentConfiguration(
    cameraIds: Map<String, CameraProperties>,
  ): SessionConfig {
    val currentState = state.config
    val cameraSessionConfigs = cameraIds.mapValues { (cameraId, props) ->
      val defaultConfig = cameraDeviceController.createSessionConfig(props)
      val defaultCaptureSize = defaultConfig.yuvCaptureSize
      val yuvCaptureSize = loadSetting(Keys.YuvCaptureSizeKey(Tags.CameraId(cameraId)), defaultCaptureSize)
      val isObribexEnabled = loadSetting(Keys.ObribexKey(Tags.CameraId(cameraId)), false)
      val photoParams = PhotoSessionConfig(isObribexEnabled = isObribexEnabled)
      val videoParams = VideoSessionConfig(
        videoSessionParamsConfig = listOf(
          SessionInputMode.VIDEO to run {
            val videoSize = loadSetting(Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.VIDEO)), props.defaultVideoSize)
            val videoFps = loadSetting(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.VIDEO)), FrameRate.FPS30.fps)
            val hasAudio = loadSetting(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.VIDEO)), true)
            VideoSessionParamsConfig(
              videoSize = videoSize,
              fps = videoFps,
              hasAudio = hasAudio,
            )
          },
          SessionInputMode.TIME_LAPSE to run {
            val videoSize = loadSetting(Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.TIME_LAPSE)), props.defaultVideoSize)
            // Time-lapse defaults to 1 fps, unlike the 30 fps default of the other modes.
            val videoFps = loadSetting(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.TIME_LAPSE)), 1)
            val hasAudio = loadSetting(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.TIME_LAPSE)), true)
            VideoSessionParamsConfig(
              videoSize = videoSize,
              fps = videoFps,
              hasAudio = hasAudio,
            )
          },
          SessionInputMode.FAST_MOTION to run {
            val videoSize = loadSetting(Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.FAST_MOTION)), props.defaultVideoSize)
            val videoFps = loadSetting(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.FAST_MOTION)), FrameRate.FPS30.fps)
            val hasAudio = loadSetting(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.FAST_MOTION)), true)
            VideoSessionParamsConfig(
              videoSize = videoSize,
              fps = videoFps,
              hasAudio = hasAudio,
            )
          },
          SessionInputMode.SLOW_MOTION to run {
            // Slow motion defaults to the size closest to 480p among the sizes supported at 120
            // fps, because the general default video size may not support that rate.
            val videoSize = loadSetting(
              Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.SLOW_MOTION)),
              findClosestSize(CameraResolution.RES_480P.size, props.videoSizesForFps(FrameRate.FPS120.fps)),
            )
            val videoFps = loadSetting(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.SLOW_MOTION)), FrameRate.FPS120.fps)
            val hasAudio = loadSetting(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(SessionInputMode.SLOW_MOTION)), true)
            VideoSessionParamsConfig(
              videoSize = videoSize,
              fps = videoFps,
              hasAudio = hasAudio,
            )
          },
        ).toMap(),
      )
      defaultConfig.copy(
        yuvCaptureSize = yuvCaptureSize,
        photoSessionConfig = photoParams,
        videoSessionConfig = videoParams,
      )
    }

    return currentState.copy(
      cameraSessionConfigMap = cameraSessionConfigs,
    )
  }

  /**
   * Keys mirror loadCurrentConfiguration and initialState, so every value saved here is read back
   * under the same camera id and mode tags.
   */
  private fun saveCurrentConfiguration() {
    val sessionConfig = state.config

    persistence.save(Tag.Key.KeyHelper.buildKey(Keys.CameraIdKey), sessionConfig.cameraId)
    persistence.save(Tag.Key.KeyHelper.buildKey(Keys.CameraModeKey), sessionConfig.mode)
    persistence.save(Tag.Key.KeyHelper.buildKey(Keys.DngEnabledKey), sessionConfig.isDngEnabled)
    persistence.save(Tag.Key.KeyHelper.buildKey(Keys.DngMaxImagesKey), sessionConfig.dngMaxImages)

    sessionConfig.cameraSessionConfigMap.onEach { (cameraId, config) ->
      persistence.save(Keys.ObribexKey(Tags.CameraId(cameraId)), config.photoSessionConfig.isObribexEnabled)
      persistence.save(Keys.YuvCaptureSizeKey(Tags.CameraId(cameraId)), config.yuvCaptureSize)
      config.videoSessionConfig.videoSessionParamsConfig.onEach { (cameraMode, videoSessionParamsConfig) ->
        persistence.save(Keys.ResolutionKey(Tags.CameraId(cameraId), Tags.Mode(cameraMode)), videoSessionParamsConfig.videoSize)
        persistence.save(Keys.VideoFpsKey(Tags.CameraId(cameraId), Tags.Mode(cameraMode)), videoSessionParamsConfig.fps)
        persistence.save(Keys.MicrophoneKey(Tags.CameraId(cameraId), Tags.Mode(cameraMode)), videoSessionParamsConfig.hasAudio)
      }
    }
  }

  /**
   * Checks every precondition before touching the running session; if any fails, the new state is
   * still stored (so the change is not lost) and no session is closed or created. A later
   * CameraOpenedAction, ResetSessionAction or UpdateSessionConfigAction retries with that stored
   * state.
   */
  private fun updateStateAndStartSession(newState: SessionState) {
    val newConfig = captureParamsProcessor.process(newState.config)
    val cameraDevice = cameraDeviceController.currentCamera.device
    val cameraProps = state.cameraProperties

    val errors = mutableListOf<String>()
    if (!newState.openCameraTask.isSuccess) {
      errors += "Camera is not ready, state: ${newState.openCameraTask}"
    }
    if (newState.openSessionTask.isLoading) {
      errors += "Another session is running, state: ${newState.openSessionTask}"
    }
    if (cameraDevice == null) {
      errors += "Camera device is null, config: ${newState.config.config}"
    }
    if (newConfig.previewVisibility == ViewVisibility.hidden()) {
      errors += "Preview is not ready yet, config: ${newState.config.config}"
    }
    if (!newConfig.isValid) {
      errors += "Configuration is not valid, config: ${newState.config.config}"
    }
    if (cameraProps == null) {
      errors += "Camera properties is null"
    }

    if (errors.isNotEmpty()) {
      Logger.d { "Session preconditions failed: $errors" }
      setNewState(newState)
      return
    }

    // The old session is closed before openSessionTask becomes loading, so onSessionCreated for
    // the new session is the one that clears the loading flag.
    sessionController.closeSession()
    setNewState(
      newState.copy(
        error = null,
        config = newConfig,
        openSessionTask = Task.loading(),
      ),
    )
    Logger.d { "Starting new session with config: ${state.config}" }
    // Passes the processed config from state, not newState.config, so the session gets the output
    // of captureParamsProcessor. The two !! are safe only because the null checks above returned
    // early.
    sessionController.createSession(
      SessionCreationOptions(
        config = state.config,
        cameraDevice = cameraDevice!!,
        cameraProps = cameraProps!!,
      ),
    )
    // Settings are persisted only after a session start was issued; a config rejected by the
    // preconditions stays in memory but is not saved.
    saveCurrentConfiguration()
  }

  @Reducer
  fun closeCamera(action: CloseCameraAction) {
    sessionController.closeSession()
    cameraDeviceController.closeCamera(state.config.cameraId)
    setNewState(
      state.copy(
        openCameraTask = Task.idle(),
        openSessionTask = Task.idle(),
      ),
    )
  }

  @Reducer
  fun openCamera(action: OpenCameraAction) {
    // canOpenCamera becomes true only in permissionsGranted, so no camera is opened before
    // per-camera configs are loaded.
    if (!state.canOpenCamera) return
    // Ignores the request while a camera open or session start is in flight, so overlapping opens
    // cannot race.
    if (state.openCameraTask.isLoading || state.openSessionTask.isLoading) return

    sessionController.closeSession()

    // Closes the camera still named in state.config before the id is replaced below; after the
    // copy the old id is lost.
    cameraDeviceController.closeCamera(state.config.cameraId)

    val cameraId = action.cameraId
    val newState = state.copy(
      openCameraTask = Task.loading(),
      openSessionTask = Task.idle(),
      config = captureParamsProcessor.process(state.config.copy(cameraId = cameraId)),
    )
    setNewState(newState)

    // The device is opened last; its result arrives as CameraOpenedAction, which starts the
    // session.
    cameraDeviceController.openCamera(cameraId)
  }

  @Reducer
  fun permissionsGranted(action: AppStartedAction) {
    val cameraProperties = cameraDeviceController.cameraProperties
    val updatedConfig = loadCurrentConfiguration(cameraProperties)
    val newState = state.copy(canOpenCamera = true, config = updatedConfig)
    setNewState(newState)
  }

  @Reducer
  fun onSessionCreated(action: SessionCreatedAction) {
    setNewState(state.copy(openSessionTask = action.task))
  }

  @Reducer
  fun onRecreateSession(action: ResetSessionAction) {
    // A reset while a session is starting is ignored, so two sessions are never started at once.
    if (state.openSessionTask.isLoading) return
    updateStateAndStartSession(state)
  }

  @Reducer
  fun onCameraOpened(action: CameraOpenedAction) {
    updateStateAndStartSession(state.copy(openCameraTask = action.task))
  }

  @Reducer
  fun updateSessionConfig(action: UpdateSessionConfigAction) {
    // Config changes during a session start are dropped, not queued; the caller must resend them.
    if (state.openSessionTask.isLoading) return

    // An equal config does not restart the session, so repeated identical updates are cheap.
    if (state.config != action.config) {
      val newState = state.copy(config = action.config)
      updateStateAndStartSession(newState)
    }
  }

  /**
   * Reads only the global settings; per-camera configs are filled in by permissionsGranted. Camera
   * id "0" and one DNG image are used when nothing is stored.
   */
  override fun initialState(): SessionState =
    SessionState(
      config = SessionConfig(
        cameraId = loadSetting(Tag.Key.KeyHelper.buildKey(Keys.CameraIdKey), "0"),
        mode = loadSetting(Tag.Key.KeyHelper.buildKey(Keys.CameraModeKey), SessionDefaults.defaultMode),
        isDngEnabled = loadSetting(Tag.Key.KeyHelper.buildKey(Keys.DngEnabledKey), false),
        dngMaxImages = loadSetting(Tag.Key.KeyHelper.buildKey(Keys.DngMaxImagesKey), 1),
      ),
    )
}
