/*
 * Records slow-motion video through a MediaRecorder that reads from a persistent input surface,
 * and hands each finished clip to the storage controller. prepare copies settings from the session
 * config and camera properties, creates the surface and leaves the recorder configured. After
 * that, start, pause, resume and stop run one take at a time. configureRecorder zeroes the shared
 * timing state and names a new DCIM file from a fresh timestamp, and it runs again after every
 * stop, failed or not. Pause and resume keep paused time in the state so that stop can leave it
 * out of the clip duration.
 */
package com.zensatra.camera.video

import android.content.Context
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Environment
import android.util.Size
import app.camera.frame.OrientationListener
import app.camera.media.MediaLocation
import app.context.key.ContextDefaults
import app.context.key.DeviceRotationKey
import app.context.key.FrontalKey
import app.context.key.SensorOrientationKey
import app.util.normalizeRotation
import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.storage.StorageController
import java.io.File
import org.kodein.di.generic.instance

/**
 * Slow motion video recorder that writes through a MediaRecorder fed by a persistent input surface.
 */
class SlowMotionRecorder(
        cameraKodein: KodeinProvider
) : BaseVideoRecorder<MediaRecorderControllerState>(cameraKodein) {

    private val context: Context by instance()
    private val storageController: StorageController by instance()

    /**
     * Set only by prepare; because it is lateinit, reading it earlier throws.
     */
    private lateinit var videoResolution: Size
    private var sensorOrientation = 0
    private var deviceOrientation = 0
    private var isFrontFacing = false
    private var audioEnabled = true
    /**
     * captureRate is the recording frame rate and frameRate the playing one; their ratio stretches
     * the clip.
     */
    private var captureRate = 0
    private var frameRate = 0
    private var bitRate = 0

    /**
     * The listener only logs changes; start reads its degrees for the orientation hint.
     */
    private val orientationListener = OrientationListener(context) { oldValue, newValue -> Logger.d {
        "MediaRecorder orientation $oldValue, $newValue"
    } }

    override fun prepare(config: CameraSessionConfig, cameraProperties: CameraProperties) {
        Logger.v { "Slow-Motion MediaRecorder initialized" }
        sensorOrientation = cameraProperties.orientation
        isFrontFacing = cameraProperties.isFrontFacing
        videoResolution = config.videoSessionConfig.getResolution(CameraMode.SLOW_MOTION)
        audioEnabled = config.videoSessionConfig.isMicEnabled(CameraMode.SLOW_MOTION)
        frameRate = config.videoSessionConfig.playingFrameRate
        captureRate = config.videoSessionConfig.getRecordingFrameRate(CameraMode.SLOW_MOTION)
        bitRate = config.videoSessionConfig.bitRate
        orientationListener.enable()

        val holder = MediaRecorderHolder()
        holder.persistentSurface = MediaCodec.createPersistentInputSurface()
        // This must be stored before configureRecorder runs, because that method reads it through
        // checkNotNull.
        recorderHolder = holder

        // Prepare and reset once, then configure again for the first recording
        configureRecorder()
        recorderHolder?.mediaRecorder?.let {
            it.prepare()
            it.reset()
        }
        configureRecorder()
    }

    override fun release() {
        recorderHolder?.dispose()
        Logger.v { "Slow-Motion MediaRecorder released" }
        orientationListener.disable()
    }

    override fun pause() {
        // Throws IllegalStateException if prepare has not run.
        checkNotNull(recorderHolder).mediaRecorder.pause()
        setState(state.copy(
                videoPausingStartingTime = System.currentTimeMillis()
        ))
        Logger.v { "Slow-Motion MediaRecorder paused" }
    }

    override fun resume() {
        checkNotNull(recorderHolder).mediaRecorder.resume()
        // Adds the finished pause to the total and clears its start mark so recordedTime stops
        // counting it. For example, pausing at 5000 and resuming at 7000 adds 2000.
        setState(state.copy(
                videoPausingStartingTime = 0,
                videoPausedTime = state.videoPausedTime + System.currentTimeMillis() - state.videoPausingStartingTime
        ))
        Logger.v { "Slow-Motion MediaRecorder resumed" }
    }

    override fun start() {
        val recorder = checkNotNull(recorderHolder)

        // The degrees are read once per take, so turning the device while recording changes
        // neither the hint nor the saved DeviceRotationKey.
        deviceOrientation = orientationListener.degrees
        recorder.mediaRecorder.let {
            it.setOrientationHint(normalizeRotation(deviceOrientation + sensorOrientation))
            it.prepare()
            it.start()
        }
        setState(state.copy(
                videoRecordingStartingTime = System.currentTimeMillis()
        ))
        Logger.v { "Slow-Motion MediaRecorder started" }
    }

    override fun stop() {
        val recorder = recorderHolder
        // Fails before touching the recorder if prepare never ran or no file was chosen.
        if (recorder?.outputFile == null) {
            throw IllegalStateException("MediaRecorder is null: ${recorderHolder == null} or file is null: ${recorderHolder?.outputFile == null}")
        }

        recorder.mediaRecorder.let {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid data was recorded,
                // for example when it is called right after start.
                it.stop()
            } catch (e: RuntimeException) {
                // Resets the recorder, deletes the partial file and sets up a fresh one so a later
                // start still works, then rethrows the exception.
                it.reset()
                recorder.outputFile?.delete()
                configureRecorder()
                throw e
            }
            // Returns the recorder to its idle state so configureRecorder can set it up again.
            it.reset()
        }
        Logger.v { "Slow-Motion MediaRecorder stopped" }

        // Paused time is excluded, e.g. started at 1000, stopped at 11000 with 2000 paused gives
        // 8000 ms of capture, which is then scaled by capture rate over frame rate for playback.
        val videoDuration = state.recordedTime(System.currentTimeMillis()) * captureRate / frameRate
        // Continuing the example above, a captureRate of 120 and a frameRate of 30 give 8000 * 120
        // / 30 = 32000 ms. A frameRate of 0 throws ArithmeticException.
        val videoMediaLocation = MediaLocation(
                file = recorder.outputFile!!,
                width = videoResolution.width,
                height = videoResolution.height,
                timestamp = state.timestamp,
                duration = videoDuration,
                context = ContextDefaults.merge(
                        DeviceRotationKey.of(deviceOrientation),
                        SensorOrientationKey.of(sensorOrientation),
                        FrontalKey.of(isFrontFacing)
                )
        )
        storageController.saveVideo(videoMediaLocation)
        configureRecorder()
    }

    /**
     * Runs from prepare and after every stop, so each take starts with zeroed times and a new
     * timestamp.
     */
    private fun configureRecorder() {
        val recorder = checkNotNull(recorderHolder)
        setState(state.copy(
                timestamp = System.currentTimeMillis(),
                videoRecordingStartingTime = 0,
                videoPausingStartingTime = 0,
                videoPausedTime = 0
        ))
        // The file name is the timestamp just stored, which matches MediaLocation.timestamp in
        // stop.
        recorder.outputFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "${state.timestamp}.mp4")

        recorder.mediaRecorder.apply {
            // Sources are set before setOutputFormat and encoders after it, as MediaRecorder
            // requires; audio settings are applied only when the mic is enabled.
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            if (audioEnabled) {
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            }

            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            if (audioEnabled) {
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            setInputSurface(recorder.persistentSurface!!)
            setOutputFile(recorder.outputFile!!.path)
            setVideoSize(videoResolution.width, videoResolution.height)
            setVideoEncodingBitRate(bitRate)
            setVideoFrameRate(frameRate)
            // A capture rate above the frame rate makes playback slower than real time.
            setCaptureRate(captureRate.toDouble())

            if (audioEnabled) {
                setAudioSamplingRate(48000)
                setAudioEncodingBitRate(192000)
                setAudioChannels(2)
            }
        }
    }
}
