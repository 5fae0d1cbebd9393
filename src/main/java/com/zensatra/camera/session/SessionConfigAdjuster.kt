/*
 * Reconciles successive camera capture and session configurations so that conflicting options are
 * adjusted only when one of them has just changed. Each apply method compares the incoming config
 * with the one it stored last time, runs a fixed sequence of rules, and stores the adjusted result
 * as the baseline for the next call. A rule fires only when the field it watches differs between
 * the stored and incoming config. Each rule that fires rewrites the running result left by earlier
 * rules, so rule order decides which side of a conflict wins. The first call of each apply method
 * has no baseline and returns its argument unchanged.
 */
package com.zensatra.camera.session

import android.util.Log
import app.camera.FlashMode
import app.camera.SceneMode
import app.logging.core.Logger
import com.zensatra.camera.photo.hdr.HdrMode
import com.zensatra.camera.session.config2.ManualModeConfig
import com.zensatra.camera.settings.CameraResolution
import com.zensatra.camera.video.VideoHelper.FrameRate

class SessionConfigAdjuster {

    /**
     * Baselines for the next diff; after the first call each holds the adjusted value last
     * returned, not the caller's raw input.
     */
    private var lastCaptureConfig: CaptureConfig? = null
    private var lastSessionConfig: SessionConfig? = null

    fun applyCaptureConfig(captureConfig: CaptureConfig): CaptureConfig {
        return lastCaptureConfig?.let { lastConfig ->
            ConfigDiff(lastConfig, captureConfig).applyDiff {
                // Watched fields are compared between the stored and incoming configs, not the
                // running result, so an adjustment made by one rule never triggers another. Order
                // matters: when HDR and flash change together, hdr forces ON_NO_FLASH first, so
                // flash sees no ON_ALWAYS_FLASH and leaves HDR on.
                notifyIfChanged(createChange(::hdr)) { it.photoParamsConfig.hdrMode }
                notifyIfChanged(createChange(::flash)) { it.photoParamsConfig.aeMode }
                notifyIfChanged(createChange(::scene)) { it.commonCaptureConfig.sceneMode }
                // The whole manual config is compared with ==, so this fires on any change inside
                // it, including the iso and exposure changes watched by the next two rules.
                notifyIfChanged(createChange(::manualControl)) { it.manualModeConfig }
                notifyIfChanged(createChange(::iso)) { it.manualModeConfig.iso }
                notifyIfChanged(createChange(::timeExposure)) { it.manualModeConfig.exposureTime }
            }.also { lastCaptureConfig = it }
        } ?: captureConfig.also {
            this.lastCaptureConfig = it
        }
    }

    /**
     * Runs when exposure time changed. A set exposure with an unset iso gets iso 100, and an unset
     * exposure with a set iso gets iso Int.MIN_VALUE. When both are set or both are unset, nothing
     * changes.
     */
    private fun timeExposure(captureConfig: CaptureConfig): CaptureConfig =
        when {
            !captureConfig.manualModeConfig.isExposureTimeUnset() && captureConfig.manualModeConfig.isIsoUnset() ->
                captureConfig.copy(manualModeConfig = captureConfig.manualModeConfig.copy(iso = 100))
                    .also { logi("Manual iso changed, time exposure must swap as well") }

            captureConfig.manualModeConfig.isExposureTimeUnset() && !captureConfig.manualModeConfig.isIsoUnset() ->
                captureConfig.copy(manualModeConfig = captureConfig.manualModeConfig.copy(iso = Int.MIN_VALUE))

            else -> captureConfig
        }

    /**
     * Only ON_ALWAYS_FLASH forces HDR off; every other flash mode keeps the current HDR mode.
     */
    private fun flash(captureConfig: CaptureConfig): CaptureConfig =
        when (captureConfig.photoParamsConfig.aeMode) {
            FlashMode.ON_ALWAYS_FLASH -> captureConfig.copy(photoParamsConfig = captureConfig.photoParamsConfig.copy(hdrMode = HdrMode.OFF))
                .also { logi("Flash changed and hdr are not supported") }
            else -> captureConfig
        }

    /**
     * Any HDR mode other than OFF forces the AE mode to ON_NO_FLASH; switching HDR to OFF restores
     * no earlier flash mode.
     */
    private fun hdr(captureConfig: CaptureConfig): CaptureConfig =
        when (captureConfig.photoParamsConfig.hdrMode) {
            HdrMode.OFF -> captureConfig
            else -> captureConfig.copy(
                photoParamsConfig = captureConfig.photoParamsConfig.copy(
                    aeMode = FlashMode.ON_NO_FLASH
                )
            ).also {
                logi("Hdr changed and flash are not supported")
            }
        }

    /**
     * Mirrors timeExposure for an iso change: a set iso with an unset exposure gets exposure
     * 33300000L, and an unset iso with a set exposure gets exposure Long.MIN_VALUE.
     */
    private fun iso(captureConfig: CaptureConfig): CaptureConfig =
        when {
            !captureConfig.manualModeConfig.isIsoUnset() && captureConfig.manualModeConfig.isExposureTimeUnset() ->
                captureConfig.copy(manualModeConfig = captureConfig.manualModeConfig.copy(exposureTime = 33300000L))
                    .also { logi("Manual iso changed, time exposure must swap as well") }

            captureConfig.manualModeConfig.isIsoUnset() && !captureConfig.manualModeConfig.isExposureTimeUnset() ->
                captureConfig.copy(manualModeConfig = captureConfig.manualModeConfig.copy(exposureTime = Long.MIN_VALUE))

            else -> captureConfig
        }

    /**
     * Any manual override disables the scene mode. Because scene runs earlier, a manual change
     * made together with a scene change is tested against the manual config that scene has already
     * reset.
     */
    private fun manualControl(captureConfig: CaptureConfig): CaptureConfig =
        when {
            captureConfig.manualModeConfig.hasAnyOverride() ->
                captureConfig.copy(commonCaptureConfig = captureConfig.commonCaptureConfig.copy(sceneMode = SceneMode.DISABLED))
                    .also { logi("Manual modechanged and scenes on are not supported") }

            else -> captureConfig
        }

    /**
     * Any enabled scene replaces the whole manual config with a default ManualModeConfig, dropping
     * iso and exposure overrides.
     */
    private fun scene(captureConfig: CaptureConfig): CaptureConfig =
        when {
            captureConfig.commonCaptureConfig.sceneMode != SceneMode.DISABLED ->
                captureConfig.copy(manualModeConfig = ManualModeConfig())
                    .also { logi("Scene mode changed and manual controls on are not supported") }

            else -> captureConfig
        }

    /**
     * videoFps runs before videoResolution, so when frame rate and resolution change in one call,
     * the resolution rule's reset to 30 fps is what remains.
     */
    fun applySessionConfig(sessionConfig: SessionConfig): SessionConfig {
        return lastSessionConfig?.let { lastConfig ->
            ConfigDiff(lastConfig, sessionConfig).applyDiff {
                notifyIfChanged(createChange(::cameraId)) { it.cameraId }
                notifyIfChanged(createChange(::dng)) { it.dngEnabled }
                // Both stored and incoming configs must hold a VIDEO entry in
                // videoSessionParamsConfig; otherwise the !! throws NullPointerException.
                notifyIfChanged(createChange(::videoFps)) { it.cameraSessionConfig.videoSessionConfig.videoSessionParamsConfig[CameraMode.VIDEO]!!.recordingFrameRate }
                notifyIfChanged(createChange(::videoResolution)) { it.cameraSessionConfig.videoSessionConfig.videoSessionParamsConfig[CameraMode.VIDEO]!!.resolution }
            }.also { lastSessionConfig = it }
        } ?: sessionConfig.also {
            lastSessionConfig = it
        }
    }

    /**
     * A resolution change resets VIDEO recording to the 30 fps value and sets the bit rate estimated
     * for the new resolution at that rate.
     */
    private fun videoResolution(sessionConfig: SessionConfig): SessionConfig {
        // The resolution is read from the incoming config; only the frame rate is rewritten here,
        // so it matches the resolution in the updated entry.
        val newVideoCameraSessionConfig = sessionConfig.cameraSessionConfig.videoSessionConfig.updateMode(CameraMode.VIDEO) {
            it.copy(recordingFrameRate = FrameRate.FPS30.fpsValue)
        }.copy(
            bitRate = com.zensatra.camera.video.VideoHelper.estimateBitrate(sessionConfig.cameraSessionConfig.videoSessionConfig.getResolution(CameraMode.VIDEO), FrameRate.FPS30.fpsValue)
        )
        return sessionConfig.updateCameraSessionConfig(action = {
            copy(
                videoSessionConfig = newVideoCameraSessionConfig
            )
        })
    }

    /**
     * Runs only when the camera id changed. The when stops at the first matching branch, so at
     * most one mode fallback applies; unmatched modes are kept.
     */
    private fun cameraId(sessionConfig: SessionConfig): SessionConfig =
        when {
            !sessionConfig.cameraProperties.isSlowMotionSupported && sessionConfig.mode == CameraMode.SLOW_MOTION -> {
                val newMode = CameraMode.VIDEO
                sessionConfig.copy(mode = newMode).also { logi("Camera Id changed and Slowmotion is not supported. New mode is $newMode") }
            }
            sessionConfig.cameraId == "1" && sessionConfig.mode == CameraMode.PHOTO_MANUAL -> {
                val newMode = CameraMode.PHOTO
                sessionConfig.copy(mode = newMode).also { logi("Camera Id changed and Manual mode is not supported. New mode is $newMode") }
            }
            sessionConfig.cameraId == "0" && sessionConfig.mode == CameraMode.PHOTOBOOTH -> {
                val newMode = CameraMode.PHOTO
                sessionConfig.copy(mode = newMode).also { logi("Camera Id changed and Manual mode is not supported. New mode is $newMode") }
            }
            else -> sessionConfig
        }

    /**
     * Enabling DNG turns live photos off; disabling DNG leaves live photos as they are.
     */
    private fun dng(sessionConfig: SessionConfig): SessionConfig {
        return when {
            sessionConfig.dngEnabled ->
                sessionConfig.updateCameraSessionConfig(
                    action = { copy(photoSessionConfig = photoSessionConfig.copy(livePhotosEnabled = false)) }
                )
            else -> sessionConfig
        }
    }

    /**
     * Fires on a change of the VIDEO recording frame rate, but the branch tests the video config's
     * playingFrameRate instead.
     */
    private fun videoFps(sessionConfig: SessionConfig): SessionConfig {
        val cameraProperties = sessionConfig.cameraProperties
        // The exact double comparison keeps sizes such as 1920x1080 or 1280x720, which both give
        // 1.7777777777777777, and drops near-16:9 sizes like 854x480. [0] throws
        // IndexOutOfBoundsException when no size matches.
        val size = if (sessionConfig.cameraSessionConfig.videoSessionConfig.playingFrameRate < FrameRate.FPS60.fpsValue) {
            // first supported capture size with a 16:9 aspect ratio
            cameraProperties.captureSizes
                .filter { size -> size.width / size.height.toDouble() == 1.7777777777777777 }[0]
        } else CameraResolution.RES_1080P.size
        return sessionConfig.updateCameraSessionConfig(
            action = {
                copy(
                    videoSessionConfig = videoSessionConfig.copy(
                        snapshotCaptureSize = size
                    )
                )
            }
        )
    }

    /**
     * Each sink in Logger is asked separately, so a sink that refuses INFO for the shared tag is
     * skipped while the others still log.
     */
    private fun logi(message: String) {
        val logger = Logger
        val tag = logger.tag
        for (printer in logger.sinks) {
            if (printer.isLoggable(tag, Log.INFO)) {
                printer.log(Log.INFO, tag, message)
            }
        }
    }

    /**
     * Holds the rule results for one apply call: current starts as the new config, and each rule
     * that fires replaces it with its output.
     */
    private class ConfigDiff<Config>(private val oldConfig: Config, private val newConfig: Config) {

        /**
         * Pairs the original old and new configs with a callback that receives whether the watched
         * projection was equal.
         */
        inner class ChangeRecord(val oldValue: Config, val newValue: Config, val changeFn: (Boolean) -> Unit)

        private var current: Config = newConfig

        /**
         * Runs the rule block with this diff as receiver and returns current after every rule has
         * run.
         */
        fun applyDiff(diffFn: ConfigDiff<Config>.() -> Unit): Config {
            diffFn()
            return current
        }

        /**
         * The callback applies changeFn to the running result only when the values differ; equal
         * values leave current untouched.
         */
        fun createChange(changeFn: (Config) -> Config): ChangeRecord =
            ChangeRecord(oldConfig, newConfig) { isEqual ->
                when (isEqual) {
                    false -> current = changeFn(current)
                    true -> {
                    }
                }
            }
    }

    /**
     * Projects old and new through function and compares them with ==, so the projected type's
     * equals decides whether the rule fires.
     */
    private fun <T, Config> notifyIfChanged(change: ConfigDiff<Config>.ChangeRecord, function: (Config) -> T) =
        change.changeFn(function(change.oldValue) == function(change.newValue))
}
