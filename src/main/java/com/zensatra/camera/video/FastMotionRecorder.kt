/*
 * Records sped-up video by encoding at 30 fps while capturing frames at a lower rate from a
 * persistent input surface. If the mic is on, it also records audio separately and merges the two
 * after recording. prepare reads the session config, builds the holder and the audio recorder, and
 * configures the MediaRecorder. start sets the orientation hint and starts both recorders. stop
 * finishes the file, merges and saves it in a coroutine, then re-arms the recorders on the UI
 * handler for the next take. The timing fields in the shared state are reset by configureRecorder
 * and read by stop. Pause and resume are not supported.
 */
package com.zensatra.camera.video

import android.content.Context
import android.media.MediaCodec
import android.media.MediaRecorder
import android.util.Size
import app.camera.frame.OrientationListener
import app.context.key.ContextDefaults
import app.context.key.DeviceRotationKey
import app.context.key.FrontalKey
import app.context.key.SensorOrientationKey
import app.util.AspectRatioUtils
import app.camera.media.MediaLocation
import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.storage.StorageController
import com.zensatra.camera.video.mux.AudioRecorder
import com.zensatra.camera.video.mux.MediaMerger
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mini.uiHandler
import org.kodein.di.generic.instance

class FastMotionRecorder(cameraKodein: KodeinProvider) :
  BaseVideoRecorder<MediaRecorderControllerState>(cameraKodein) {

  private val context: Context by instance()
  /**
   * The coroutine that stop launches to merge and save the recording runs in this scope, off the
   * caller's thread.
   */
  private val scope = CoroutineScope(Job())
  private val storageController: StorageController by instance()

  private val fastMotionMerger = MediaMerger()

  /**
   * The degrees it tracks feed both the orientation hint in start and the rotation metadata
   * written in stop.
   */
  private val orientationListener = OrientationListener(context) { newDegrees, newRotation ->
    Logger.d("MediaRecorder orientation $newDegrees, $newRotation")
  }

  private var audioEnabled: Boolean = true
  private var audioRecorder: AudioRecorder? = null

  private lateinit var videoResolution: Size
  /**
   * Defaults to 2 and is replaced in prepare. It divides the capture rate and is also passed to
   * the audio recorder.
   */
  private var speedMultiplier = 2
  private var sensorOrientation: Int = 0
  private var mirrored: Boolean = false
  private var bitRate: Int = 0

  override fun prepare(sessionConfig: CameraSessionConfig, cameraProperties: CameraProperties) {
    Logger.v("Video MediaRecorder initialized")

    sensorOrientation = cameraProperties.orientation
    mirrored = cameraProperties.isFrontFacing

    videoResolution = sessionConfig.videoSessionConfig.getResolution(CameraMode.FAST_MOTION)
    audioEnabled = sessionConfig.videoSessionConfig.isMicEnabled(CameraMode.FAST_MOTION)

    speedMultiplier = sessionConfig.videoSessionConfig.fastMotionFactor
    bitRate = sessionConfig.videoSessionConfig.bitRate

    orientationListener.enable()

    recorderHolder = MediaRecorderHolder().apply {
      persistentSurface = MediaCodec.createPersistentInputSurface()
    }

    audioRecorder = createAudioRecorder()

    // Each configureRecorder call assigns a new timestamped output file, so the second call below
    // replaces the path set here.
    configureRecorder()

    // Prepare and reset once, then configure again for the actual recording
    recorderHolder?.mediaRecorder?.apply {
      prepare()
      reset()
    }

    configureRecorder()
  }

  private fun configureRecorder() {
    // The local copy lets the null check smart-cast, because the property is mutable.
    val recorderHolder = recorderHolder

    if (recorderHolder == null) {
      throw IllegalStateException("MediaRecorder is null: ${recorderHolder == null} or file is null: ${recorderHolder?.outputFile == null}")
    }

    val _recorderHolder = recorderHolder

    if (_recorderHolder.isDisposed) {
      Logger.i("It was not possible to configure MediaRecorder because it was already released")
      return
    }

    // A fresh timestamp becomes the saved media's timestamp. The zeroed start and pause times are
    // filled in later by start.
    updateState(
      state.copy(
        timestamp = System.currentTimeMillis(),
        videoRecordingStartingTime = 0,
        videoPausingStartingTime = 0,
        videoPausedTime = 0
      )
    )

    val dir = StorageController.videoDir

    if (!dir.exists()) {
      dir.mkdirs()
    }

    // The file name begins with a dot and ends with the current time in milliseconds, so each
    // configuration gets its own file.
    _recorderHolder.outputFile = File(dir, ".video${System.currentTimeMillis()}.mp4")

    with(_recorderHolder.mediaRecorder) {
      setVideoSource(MediaRecorder.VideoSource.SURFACE)
      setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
      setVideoEncoder(MediaRecorder.VideoEncoder.H264)
      // This needs the persistent surface created in prepare; a holder without one fails here.
      setInputSurface(_recorderHolder.persistentSurface!!)
      setOutputFile(_recorderHolder.outputFile!!.absolutePath)
      setVideoSize(videoResolution.width, videoResolution.height)
      // Capture rate is 30 divided by the multiplier, so 2 gives 15 fps and 4 gives 7.5 fps;
      // played at 30 fps this speeds the video up.
      setCaptureRate(VideoHelper.FrameRate.FPS30.fpsValue.toDouble().div(speedMultiplier))
      setVideoFrameRate(VideoHelper.FrameRate.FPS30.fpsValue)
      setVideoEncodingBitRate(bitRate)
    }
  }

  /**
   * Returns null when the mic is disabled, so every audioRecorder?. call later skips audio
   * entirely.
   */
  private fun createAudioRecorder() : AudioRecorder? {
    if (!audioEnabled) return null
    return AudioRecorder().apply {
      val dir = StorageController.videoDir

      if (!dir.exists()) {
        dir.mkdirs()
      }
      prepare(dir, speedMultiplier)
      Logger.d("Fast motion AudioRecorder created")
    }
  }

  override fun pause() {
    throw UnsupportedOperationException("pause() is not available in fast motion")
  }

  override fun resume() {
    throw UnsupportedOperationException("resume() is not available in fast motion")
  }

  @Throws(IOException::class)
  override fun start() {
    checkNotNull(recorderHolder).mediaRecorder.apply {
      // The hint is the device rotation plus the sensor orientation, normalized to a valid
      // rotation.
      setOrientationHint(AspectRatioUtils.normalizeRotation(orientationListener.degrees + sensorOrientation))

      // configureRecorder only sets parameters, so prepare must run here, after configuration and
      // before start.
      prepare()
      start()
    }

    audioRecorder?.start()?.begin()

    // stop subtracts this start time from the current time to compute the clip duration.
    updateState(state.copy(videoRecordingStartingTime = System.currentTimeMillis()))

    Logger.v("Video MediaRecorder started")
  }

  override fun stop() {
    if (recorderHolder == null || recorderHolder!!.outputFile == null) {
      throw IllegalStateException("MediaRecorder is null: ${recorderHolder == null} or file is null: ${recorderHolder?.outputFile == null}")
    }

    val _recorderHolder = recorderHolder!!

    _recorderHolder.mediaRecorder.apply {
      // MediaRecorder.stop throws if no valid data was recorded. In that case the partial file is
      // deleted, the audio is dropped, both recorders are re-armed for another attempt, and the
      // error is rethrown.
      try {
        stop()
      } catch (e: RuntimeException) {
        reset()
        _recorderHolder.outputFile?.delete()
        audioRecorder?.stopRecording()
        audioRecorder = createAudioRecorder()
        configureRecorder()
        throw e
      }
      // Reset returns the recorder to its initial state so configureRecorder can set it up again.
      reset()
    }

    scope.launch {

      Logger.v("Video FastMediaRecorder has audio: ${audioRecorder != null}")

      var location: File? = null

      // Merging happens only while audio is recording. FastMotionProcessed is sent in finally, so
      // it follows FastMotionProcessStart even when the merge fails. On failure the video file
      // without audio is kept.
      if (audioRecorder?.isRecording() == true) {
        audioRecorder!!.stopRecording()

        dispatcher.dispatchAsync(FastMotionProcessStart)

        try {
          location = fastMotionMerger.mergeVideoAndAudio(_recorderHolder.outputFile!!, audioRecorder!!.outputFile)
        } catch (e: Exception) {
          location = _recorderHolder.outputFile!!
          Logger.e(e) { "Fast motion merge ended with error" }
        } finally {
          dispatcher.dispatchAsync(FastMotionProcessed)
        }
      } else {
        location = _recorderHolder.outputFile!!
      }

      Logger.v("Video MediaRecorder stopped")
      // Paused time is always zero here, because pause is unsupported. For example, a start at
      // 10000 ms and this line at 25000 ms give a duration of 15000 ms.
      val totalVideoRecordingTime = System.currentTimeMillis() - state.videoRecordingStartingTime - state.videoPausedTime

      val media = MediaLocation(
        file = location!!,
        width = videoResolution.width,
        height = videoResolution.height,
        timestamp = state.timestamp,
        context = ContextDefaults.merge(
          DeviceRotationKey.of(orientationListener.degrees),
          SensorOrientationKey.of(sensorOrientation),
          FrontalKey.of(mirrored)
        ),
        duration = totalVideoRecordingTime
      )

      // Get ready for the next recording
      uiHandler.post {
        // media has already been built, so the state reset done by configureRecorder does not
        // change the timestamp being saved.
        audioRecorder = createAudioRecorder()
        configureRecorder()
      }

      storageController.saveVideo(media)
    }
  }

  override fun release() {
    // After disposal, configureRecorder returns early because isDisposed is set.
    recorderHolder?.dispose()
    Logger.v("Video MediaRecorder released")
    audioRecorder?.stopRecording()
    orientationListener.disable()
  }
}
