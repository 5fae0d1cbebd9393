/*
 * Records time-lapse video with MediaRecorder fed from a persistent input surface, then hands the
 * finished file to StorageController with its size, duration and orientation data. prepare caches
 * the rates and resolution, enables the orientation listener, creates the holder and configures
 * the recorder. start sets the orientation hint, then prepares and starts the recorder. stop
 * finalizes and saves the file. Each reset in prepare and stop is followed by prepareRecorder, so
 * the recorder stays configured between recordings; pause and resume are unsupported.
 */
package com.zensatra.camera.video

import android.content.Context
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Environment
import android.util.Size
import app.camera.media.MediaLocation
import app.context.key.ContextDefaults
import app.context.key.DeviceRotationKey
import app.context.key.FrontalKey
import app.context.key.SensorOrientationKey
import app.camera.frame.OrientationListener
import app.util.AspectRatioUtils
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.storage.StorageController
import java.io.File
import java.io.IOException
import app.logging.core.Logger
import org.kodein.di.generic.instance

class TimeLapseRecorder(
    cameraKodein: KodeinProvider
) : BaseVideoRecorder<MediaRecorderControllerState>(cameraKodein) {

    private val context: Context by kodein.instance()

    private val storageController: StorageController by instance()

    private var sensorOrientation = 0
    private var isFrontFacing = false
    private var captureRate = 0
    private var videoFrameRate = 0
    private var videoBitRate = 0

    private lateinit var videoResolution: Size

    /**
     * Built with the recorder, so context is resolved at construction; its degrees feed the
     * orientation hint and the saved rotation key.
     */
    private val orientationListener = OrientationListener(context) { previousDeviceRotation, deviceRotationDegrees ->
        Logger.d("MediaRecorder orientation $previousDeviceRotation, $deviceRotationDegrees")
    }

    /**
     * Requires a holder. Each call stamps a new timestamp, which names the DCIM output file, and
     * clears the start time.
     */
    private fun prepareRecorder() {
        checkNotNull(recorderHolder)
        updateState(
            state.copy(
                timestamp = System.currentTimeMillis(),
                videoRecordingStartingTime = 0L
            )
        )

        recorderHolder?.apply {
            outputFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "${state.timestamp}.mp4")

            mediaRecorder.apply {
                // MediaRecorder requires this order: video source before output format, and
                // encoder, size and rates after it.
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setInputSurface(recorderHolder?.persistentSurface!!)
                setOutputFile(outputFile!!.path)

                setVideoSize(videoResolution.width, videoResolution.height)

                setVideoEncodingBitRate(videoBitRate)
                setVideoFrameRate(videoFrameRate)
                // A capture rate that differs from videoFrameRate changes the playback speed.
                setCaptureRate(captureRate.toDouble())
            }
        }
    }

    override fun prepare(config: CameraSessionConfig, cameraProperties: CameraProperties) {
        Logger.v("Time-Lapse MediaRecorder initialized")
        sensorOrientation = cameraProperties.orientation
        isFrontFacing = cameraProperties.isFrontFacing

        videoResolution = config.videoSessionConfig.getResolution(CameraMode.TIME_LAPSE)
        videoBitRate = config.videoSessionConfig.bitRate
        videoFrameRate = config.videoSessionConfig.playingFrameRate
        captureRate = config.videoSessionConfig.getRecordingFrameRate(CameraMode.TIME_LAPSE)

        orientationListener.enable()

        recorderHolder = MediaRecorderHolder().apply {
            persistentSurface = MediaCodec.createPersistentInputSurface()
        }

        // The first configure, prepare and reset cycle runs MediaRecorder's full setup once. reset
        // returns it to its initial state, so it is configured again and start() does the final
        // prepare.
        prepareRecorder()
        recorderHolder?.apply {
            mediaRecorder.apply {
                prepare()
                reset()
            }
        }
        prepareRecorder()
    }

    override fun release() {
        recorderHolder?.dispose()
        Logger.v("Time-Lapse MediaRecorder released")
        orientationListener.disable()
    }

    /**
     * The return type is Nothing, so every call throws.
     */
    override fun pause(): Nothing {
        throw IllegalStateException("Time-Lapse cannot be paused")
    }

    override fun resume(): Nothing {
        throw IllegalStateException("Time-Lapse cannot be resumed")
    }

    @Throws(IOException::class)
    override fun start() {
        checkNotNull(recorderHolder)
        recorderHolder?.apply {
            mediaRecorder.apply {
                // The hint adds the current device rotation, read at start rather than in prepare,
                // to the sensor orientation.
                setOrientationHint(AspectRatioUtils.normalizeRotation(orientationListener.degrees + sensorOrientation))
                prepare()
                start()
            }
        }

        updateState(state.copy(videoRecordingStartingTime = System.currentTimeMillis()))

        Logger.v("Time-Lapse MediaRecorder started")
    }

    override fun stop() {
        val outputFile = recorderHolder?.outputFile

        // Throws before touching the recorder if prepare never ran or no output file is set.
        if (recorderHolder == null || outputFile == null) {
            throw IllegalStateException("MediaRecorder is null: ${recorderHolder == null} or file is null: ${outputFile == null}")
        }

        recorderHolder?.apply {
            mediaRecorder.apply {
                try {
                    // MediaRecorder.stop throws a RuntimeException when no valid data was
                    // recorded; the partial file is deleted and the recorder reconfigured before
                    // rethrowing, so a later start still works.
                    stop()
                } catch (e: RuntimeException) {
                    reset()
                    outputFile.delete()
                    prepareRecorder()
                    throw e
                }
                reset()
                Logger.v("Time-Lapse MediaRecorder stopped")

                // Playback length: elapsed wall time scaled by capture rate over playback frame rate
                val duration = (System.currentTimeMillis() - state.videoRecordingStartingTime) * captureRate / videoFrameRate

                val media = MediaLocation(
                    outputFile,
                    videoResolution.width,
                    videoResolution.height,
                    state.timestamp,
                    duration,
                    ContextDefaults.merge(
                        DeviceRotationKey.of(orientationListener.degrees),
                        SensorOrientationKey.of(sensorOrientation),
                        FrontalKey.of(isFrontFacing)
                    )
                )

                storageController.saveVideo(media)
            }
        }
        // Reconfigures with a fresh timestamp so the next recording writes a new file.
        prepareRecorder()
    }
}
