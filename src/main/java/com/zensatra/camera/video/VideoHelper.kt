/*
 * Gathers video helpers for the camera session: probing whether MediaRecorder accepts a capture
 * setup, choosing a supported size or CameraResolution by comparing ratioOf values, estimating an
 * encoding bitrate, listing CamcorderProfile sizes with their frame-rate ranges, and filling a
 * SessionConfig for a camera mode. The object holds no state, and each function works only on its
 * arguments and on StorageController.videoDir, CamcorderProfile and MediaRecorder.
 * configureForMode is where the pieces meet: it derives recording and playback frame rates for the
 * mode and feeds the playback rate into estimateBitrate, the same estimate testRecorderSupport
 * uses for its trial recorder.
 */
package com.zensatra.camera.video

import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.util.Range
import android.util.Size
import app.util.defaultSize
import app.util.ratioOf
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.settings.CameraResolution
import com.zensatra.camera.storage.StorageController
import com.zensatra.ultracore.preview.findClosestSize
import java.io.File
import kotlin.math.abs
import kotlin.math.max

object VideoHelper {

    /**
     * Frame rates in frames per second; FPS30 is the playback rate used for time-lapse, slow
     * motion and the recorder probe.
     */
    enum class FrameRate(val fpsValue: Int) {
        FPS30(30), FPS60(60), FPS120(120), FPS180(180);

        companion object {
            /**
             * Throws NoSuchElementException when fps matches none of 30, 60, 120 or 180, since
             * first() is given no default.
             */
            fun fromFps(fps: Int): FrameRate = values().first { it.fpsValue == fps }
        }
    }

    // Checks whether MediaRecorder can be prepared for the given capture interval and size.
    fun testRecorderSupport(fps: Int, resolution: Size): Boolean {
        // Stays false unless prepare() and reset() both return normally; any exception leaves it
        // false.
        var result: Boolean = false
        val folder: File = StorageController.videoDir
        // The folder is created first so that setOutputFile below points into an existing
        // directory.
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The timestamp keeps each probe's file name distinct, and the file is deleted in finally
        // whatever the outcome.
        val tempSavedFile = File(folder, ".video" + System.currentTimeMillis())

        val recorder = MediaRecorder()
        try {
            recorder.apply {
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setOutputFile(tempSavedFile.absolutePath)
                setVideoSize(resolution.width, resolution.height)
                // The division is done in Double. For example, fps 1 gives
                // a capture rate of 30.0. Encoding is always set up for 30 fps playback.
                setCaptureRate(FrameRate.FPS30.fpsValue.toDouble().div(fps))
                // The playback frame rate is fixed at 30 whatever fps is; only the capture rate
                // above depends on it.
                setVideoFrameRate(FrameRate.FPS30.fpsValue)
                // With 30 as the fps argument the frame-rate factor in estimateBitrate is 1, so
                // the bitrate scales only with the longer side of resolution relative to the width
                // of CameraResolution.RES_720P.
                setVideoEncodingBitRate(estimateBitrate(resolution, FrameRate.FPS30.fpsValue))
                // prepare() is where MediaRecorder rejects an unsupported configuration by
                // throwing; reset() then returns the recorder to its initial state before
                // release().
                prepare()
                reset()
                result = true
            }
        } catch (exception: Exception) {

        } finally {
            // Runs on success and failure alike, so the recorder's resources are freed and the
            // probe file is removed from videoDir.
            recorder.release()
            tempSavedFile.delete()
        }
        return result
    }

    /**
     * Returns the size whose ratioOf value is the largest one not above the target's, or null when
     * the list is empty or every ratio is higher; among equal ratios the first in list order wins.
     */
    fun pickSizeNotAbove(sizes: List<Size>, videoResolution: CameraResolution): Size? {
        return sizes.filter {
            it.ratioOf() <= videoResolution.size.ratioOf()
        }.minByOrNull {
            videoResolution.size.ratioOf() - it.ratioOf()
        }
    }

    /*
    roughly estimate encoding bitrate
     */
    fun estimateBitrate(
        videoSize: Size, fps: Int
    ) = (10f * 1024 * 1024 * (max(videoSize.width, videoSize.height).toFloat() / CameraResolution.RES_720P.size.width) * (fps / FrameRate.FPS30.fpsValue)).toInt()

    /**
     * True for an exact size match; otherwise true only when some size has a ratioOf value at most
     * the selected one and less than 10000 below it.
     */
    fun canUseResolution(videoResolution: CameraResolution, resolutions: List<Size>): Boolean {
        if (resolutions.contains(videoResolution.size)) {
            return true
        }

        val selectedRatio = videoResolution.size.ratioOf()
        // Despite its name this list keeps input order; the any() check below does not depend on
        // order.
        val sortedRatios = resolutions.map { it.ratioOf() }.filter {
            it <= selectedRatio
        }
        if (sortedRatios.isEmpty()) {
            return false
        }
        return sortedRatios.any { selectedRatio - it < 10000 }
    }

    /**
     * Prefers the exact size; otherwise defers to findClosestSize, and the !! throws
     * NullPointerException if that returns null.
     */
    fun pickClosestResolution(videoResolution: CameraResolution, resolutions: List<Size>): Size {
        if (resolutions.contains(videoResolution.size)) {
            return videoResolution.size
        }
        return findClosestSize(videoResolution.size, resolutions)!!
    }

    /**
     * An empty list yields defaultSize() rather than null; otherwise the closest match, falling
     * back to the first entry when findClosestSize finds none.
     */
    fun pickHighFrameRateSize(videoResolution: Size, hfrResolutions: List<Size>): Size {
        if (hfrResolutions.isEmpty()) {
            return defaultSize()
        }
        return findClosestSize(videoResolution, hfrResolutions) ?: hfrResolutions.first()
    }

    /**
     * Scans every CameraResolution entry, keeps those whose ratioOf value is not above
     * videoSize's, and returns the one with the smallest gap, or null if none qualifies; ties go
     * to the earliest enum entry.
     */
    fun findNearestResolution(videoSize: Size): CameraResolution? {
        return CameraResolution.values().filter {
            it.size.ratioOf() <= videoSize.ratioOf()
        }.minByOrNull {
            // The filter already makes this difference non-negative, so abs leaves it unchanged.
            abs(videoSize.ratioOf() - it.size.ratioOf())
        }
    }

    // For each quality, the high-speed profile is preferred over the regular one.
    fun getSupportedVideoSizes(cameraId: Int): Map<Size, Range<Int>> {
        // Keyed by Size, so a later tier reporting the same dimensions replaces the range stored
        // by an earlier one.
        val result: MutableMap<Size, Range<Int>> = HashMap()
        // Five tiers are checked in turn: the overall high profile, then 2160p, 1080p, 720p and
        // 480p, each adding at most one entry. Each else-if depends on hasProfile only, so a
        // high-speed profile with a zero width or height skips that tier's regular profile instead
        // of falling back to it.
        if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_HIGH)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_HIGH)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    // Ranges start at 30 and end at the profile's videoFrameRate.
                    val fps = Range(30, profile.videoFrameRate)
                    result[Size(width, height)] = fps
                }
            }
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_HIGH)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    // Only this tier clamps the lower bound: a profile at 24 fps gives Range(24,
                    // 24), keeping lower not above upper as android.util.Range requires.
                    val fps = Range(minOf(30, profile.videoFrameRate), profile.videoFrameRate)
                    result[Size(width, height)] = fps
                }
            }
        }

        if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_2160P)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_2160P)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    result[Size(width, height)] = Range(30, profile.videoFrameRate)
                }
            }
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_2160P)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_2160P)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    result[Size(width, height)] = Range(30, profile.videoFrameRate)
                }
            }
        }

        if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_1080P)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_1080P)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    result[Size(width, height)] = Range(30, profile.videoFrameRate)
                }
            }
        } else {
            if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_1080P)) {
                val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_1080P)
                val width = profile.videoFrameWidth
                if (width > 0) {
                    val height = profile.videoFrameHeight
                    if (height > 0) {
                        result[Size(width, height)] = Range(30, profile.videoFrameRate)
                    }
                }
            }
        }
        if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_720P)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_720P)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    result[Size(width, height)] = Range(30, profile.videoFrameRate)
                }
            }
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_720P)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_720P)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    result[Size(width, height)] = Range(30, profile.videoFrameRate)
                }
            }
        }
        if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_480P)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH_SPEED_480P)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    result[Size(width, height)] = Range(30, profile.videoFrameRate)
                }
            }
        } else if (CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)) {
            val profile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_480P)
            val width = profile.videoFrameWidth
            if (width > 0) {
                val height = profile.videoFrameHeight
                if (height > 0) {
                    result[Size(width, height)] = Range(30, profile.videoFrameRate)
                }
            }
        }
        // May be empty when the camera has none of the listed profiles.
        return result
    }

    /**
     * Returns a new SessionConfig with mode set; only VIDEO, TIME_LAPSE and SLOW_MOTION also
     * rebuild the video session config.
     */
    fun configureForMode(
        mode: CameraMode, config: SessionConfig
    ): SessionConfig {
        return when (mode) {
            CameraMode.VIDEO, CameraMode.TIME_LAPSE, CameraMode.SLOW_MOTION -> {
                val frameRate = when (mode) {
                    CameraMode.VIDEO -> config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(
                        mode
                    )
                    // Time-lapse records at 1 fps and plays at 30, so playback runs 30 times
                    // faster than real time.
                    CameraMode.TIME_LAPSE -> 1
                    CameraMode.SLOW_MOTION -> config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(
                        mode
                    )
                    else -> 0
                }
                val playingFrameRate = when (mode) {
                    CameraMode.VIDEO -> frameRate
                    // Time-lapse plays back at the fixed 30 fps rather than its recording rate.
                    CameraMode.TIME_LAPSE -> VideoHelper.FrameRate.FPS30.fpsValue
                    // play slow motion video in normal speed.
                    CameraMode.SLOW_MOTION -> VideoHelper.FrameRate.FPS30.fpsValue
                    else -> 0
                }
                // The bitrate follows the playback rate, not the recording rate, so slow motion
                // recorded at 120 fps still gets the factor for 30. Example: a resolution whose
                // longer side equals the RES_720P width at 60 fps gives 10*1024*1024*1*2 =
                // 20971520, where the fps/30 part is integer division.
                val bitrate = estimateBitrate(
                    config.cameraSessionConfig.videoSessionConfig.getResolution(mode),
                    playingFrameRate
                )
                // updateMode writes the recording rate into the entry for this mode only, while
                // playingFrameRate and bitRate are set on the video session config itself.
                val videoConfig = config.cameraSessionConfig.videoSessionConfig
                    .updateMode(mode) {
                        it.copy(recordingFrameRate = frameRate)
                    }.copy(playingFrameRate = playingFrameRate, bitRate = bitrate)
                // copy(mode) comes first so the returned config carries both the new mode and the
                // rebuilt video settings.
                config.copy(mode = mode).updateCameraSessionConfig {
                    copy(videoSessionConfig = videoConfig)
                }
            }
            else -> {
                // Other modes keep their video settings untouched.
                config.copy(mode = mode)
            }
        }
    }
}
