/*
 * Drives an Android MediaRecorder that encodes H.264 video into an MPEG-4 file in the public DCIM
 * directory. It reads its input from a persistent surface and hands each finished file to the
 * storage controller. prepare must run first: it reads the session settings, creates the holder
 * with the persistent surface and leaves the recorder configured. start, pause, resume and stop
 * all check that the holder exists. The timing fields in the shared state track start, pause and
 * accumulated pause times. configureRecorder resets these fields and sets a new timestamp, so each
 * take gets its own file name.
 */
package com.zensatra.camera.video

import android.content.Context
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Environment
import android.util.Size
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.storage.StorageController
import org.kodein.di.generic.instance
import app.camera.media.MediaLocation
import app.context.key.ContextDefaults
import app.context.key.DeviceRotationKey
import app.context.key.FrontalKey
import app.context.key.SensorOrientationKey
import app.camera.frame.OrientationListener
import app.util.AspectRatioUtils
import app.logging.core.Logger
import java.io.File
import java.io.IOException

class VideoRecordingController(
    cameraKodein: KodeinProvider
) : BaseVideoRecorder<MediaRecorderControllerState>(cameraKodein) {

    private lateinit var videoResolution: Size

    private val context: Context by kodein.instance()
    private val storageController: StorageController by instance()

    private var sensorOrientation = 0
    private var frontFacing = false
    private var captureRate = 0
    private var frameRate = 0
    private var bitRate = 0

    /**
     * The callback only logs; the current degrees are read in start and stop. The listener is
     * enabled in prepare and disabled in release.
     */
    private val orientationDetector = OrientationListener(context) { orientation, chosenRotation ->
        Logger.d { "MediaRecorder orientation $orientation, $chosenRotation" }
    }

    private var audioEnabled = true

    @Throws(IOException::class)
    override fun start() {
        checkNotNull(recorderHolder)
        recorderHolder?.apply {
            val mediaRecorder = mediaRecorder
            // Combine the device rotation with the sensor orientation for the file's rotation hint
            val orientationHint = AspectRatioUtils.normalizeRotation(
                orientationDetector.degrees + sensorOrientation
            )
            // The hint is fixed when recording starts, so rotating the device mid-recording does
            // not change it.
            mediaRecorder.setOrientationHint(orientationHint)
            // configureRecorder leaves the recorder configured but not prepared, so start prepares
            // it here before starting.
            mediaRecorder.prepare()
            mediaRecorder.start()
        }
        // This start time feeds the duration that stop computes through recordedTime.
        setState(state.copy(videoRecordingStartingTime = System.currentTimeMillis()))
        Logger.v { "Video MediaRecorder started" }
    }

    override fun prepare(config: CameraSessionConfig, cameraProperties: CameraProperties) {
        Logger.v { "Video MediaRecorder initialized" }
        sensorOrientation = cameraProperties.orientation
        frontFacing = cameraProperties.isFrontFacing
        videoResolution = config.videoSessionConfig.getResolution(CameraMode.VIDEO)
        audioEnabled = config.videoSessionConfig.isMicEnabled(CameraMode.VIDEO)
        frameRate = config.videoSessionConfig.playingFrameRate
        captureRate = config.videoSessionConfig.getRecordingFrameRate(CameraMode.VIDEO)
        bitRate = config.videoSessionConfig.bitRate

        orientationDetector.enable()

        val mediaRecorderHolder = MediaRecorderHolder()
        // The persistent surface is kept in the holder and handed to the recorder on every
        // configureRecorder call, so it outlives each reset.
        mediaRecorderHolder.persistentSurface = MediaCodec.createPersistentInputSurface()
        recorderHolder = mediaRecorderHolder
        // The recorder is configured, prepared and reset, then configured again. It ends up
        // configured but unprepared, which is the state start expects.
        configureRecorder()
        recorderHolder?.apply {
            val mediaRecorder = mediaRecorder
            mediaRecorder.prepare()
            mediaRecorder.reset()
        }
        configureRecorder()
    }

    override fun release() {
        recorderHolder?.dispose()
        Logger.v { "Video MediaRecorder released" }
        orientationDetector.disable()
    }

    override fun pause() {
        checkNotNull(recorderHolder)
        recorderHolder?.apply {
            val mediaRecorder = mediaRecorder
            mediaRecorder?.pause()
        }
        // This moment is stored so that resume can add the paused interval.
        setState(state.copy(videoPausingStartingTime = System.currentTimeMillis()))
        Logger.v { "Video MediaRecorder paused" }
    }

    override fun resume() {
        checkNotNull(recorderHolder)
        recorderHolder?.apply {
            val mediaRecorder = mediaRecorder
            mediaRecorder?.resume()
        }
        // Suppose the recorder paused at 10000 ms and resumed at 13000 ms with 2000 ms already
        // paused. The paused time becomes 5000 ms and the pause start is cleared.
        setState(
            state.copy(
                videoPausingStartingTime = 0L,
                videoPausedTime = state.videoPausedTime + System.currentTimeMillis() - state.videoPausingStartingTime
            )
        )
        Logger.v { "Video MediaRecorder resumed" }
    }

    override fun stop() {
        // This fails when either the holder or its output file is missing.
        check(recorderHolder?.outputFile != null) {
            "MediaRecorder is null: ${recorderHolder == null} or file is null: ${recorderHolder?.outputFile == null}"
        }
        recorderHolder?.apply {
            try {
                mediaRecorder.stop()
            } catch (e: RuntimeException) {
                // If stop fails, the partial file is deleted and the recorder is set up again with
                // a new file before the exception is rethrown. The controller stays usable for the
                // next take.
                mediaRecorder.reset()
                outputFile?.delete()
                configureRecorder()
                throw e
            }
            mediaRecorder.reset()
            Logger.v { "Video MediaRecorder stopped" }

            // The duration is taken from the state's timing fields before configureRecorder clears
            // them.
            val duration = state.recordedTime(System.currentTimeMillis())

            // The device rotation, sensor orientation and facing are attached as context so the
            // saved video carries its orientation data.
            storageController.saveVideo(
                MediaLocation(
                    outputFile!!,
                    videoResolution.width,
                    videoResolution.height,
                    state.timestamp,
                    duration,
                    ContextDefaults.merge(
                        DeviceRotationKey.of(orientationDetector.degrees),
                        SensorOrientationKey.of(sensorOrientation),
                        FrontalKey.of(frontFacing)
                    )
                )
            )
        }
        // This prepares a fresh timestamp and file for the next recording.
        configureRecorder()
    }

    /**
     * Requires a holder. The new timestamp also names the output file, for example 1234.mp4 for
     * timestamp 1234.
     */
    private fun configureRecorder() {
        checkNotNull(recorderHolder)
        setState(
            state.copy(
                timestamp = System.currentTimeMillis(),
                videoRecordingStartingTime = 0L,
                videoPausingStartingTime = 0L,
                videoPausedTime = 0L
            )
        )
        recorderHolder?.apply {
            outputFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "${state.timestamp}.mp4"
            )

            val mediaRecorder = mediaRecorder
            // MediaRecorder requires the sources before setOutputFormat and the encoders and sizes
            // after it. Otherwise it throws IllegalStateException.
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            if (audioEnabled) mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            if (audioEnabled) mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            mediaRecorder.setInputSurface(recorderHolder?.persistentSurface!!)
            mediaRecorder.setOutputFile(outputFile!!.path)
            mediaRecorder.setVideoSize(videoResolution.width, videoResolution.height)
            mediaRecorder.setVideoEncodingBitRate(bitRate)
            mediaRecorder.setVideoFrameRate(frameRate)
            // If captureRate differs from frameRate, playback speed changes. Capturing at 120 and
            // playing at 30 gives video four times slower.
            mediaRecorder.setCaptureRate(captureRate.toDouble())
            if (audioEnabled) {
                // Audio settings apply only when the mic is enabled: 48 kHz, 192 kbps, stereo AAC.
                mediaRecorder.setAudioSamplingRate(48000)
                mediaRecorder.setAudioEncodingBitRate(192000)
                mediaRecorder.setAudioChannels(2)
            }
        }
    }
}
