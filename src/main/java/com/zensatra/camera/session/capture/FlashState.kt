/*
 * Fills autofocus, auto-exposure and flash settings into capture requests from the session's
 * AfAeConfig, and answers flash and focus-change queries. applyFocus picks continuous autofocus
 * when no focus or metering point is set and nothing is locked; otherwise it picks AfMode.AUTO and
 * adds AF and AE regions built from the touch points. awaitFocusAndStart checks the same
 * condition, so in the AUTO case it first suspends until the lens reports AUTO and then adds the
 * START trigger. A request built by applyFocus therefore has to reach the camera before that wait
 * can end. Session state comes from the injected CameraSessionController and lens state from the
 * FocusPresenter.
 */
package com.zensatra.camera.session.capture

import android.graphics.Rect
import app.camera.AeRegionsParam
import app.camera.AeState
import app.camera.AfMode
import app.camera.AfRegionsParam
import app.camera.AfTrigger
import app.camera.CaptureRequestBuilder
import app.camera.FlashMode
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.session.CaptureConfig
import com.zensatra.camera.session.focus.AfAeConfig
import com.zensatra.camera.session.focus.MeteringUtils
import org.kodein.di.generic.instance

internal class FlashState(cameraKodein: KodeinProvider) :
        StateStore<Unit>(cameraKodein) {
    /**
     * Both controllers are resolved through Kodein from the provider passed to the constructor.
     */
    private val sessionController: CameraSessionController by instance()
    private val physicalSensorController: FocusPresenter by instance()

    fun applyFocus(request: CaptureRequestBuilder, config: CaptureConfig): Unit =
            with(config.afAeConfig) {
                val sessionHolder = sessionController.state.sessionHolder
                // A null holder or any null link in this chain makes livePhotos false, so the AE
                // mode from photoParamsConfig is still added.
                val livePhotos = sessionHolder?.config?.cameraSessionConfig?.photoSessionConfig
                        ?.livePhotosEnabled == true
                // The flash mode is only applied while live photos are off
                if (!livePhotos) {
                    request.addValue(config.photoParamsConfig.aeMode)
                }

                // Without focus or metering points and without locks, use continuous autofocus
                if (afPoint == AfAeConfig.unsetPoint && aePoint == AfAeConfig.unsetPoint &&
                        !afLocked && !aeLocked) {
                    val cameraConfig = sessionController.state.config
                    when {
                        // With no session config yet, the null check falls through to the else
                        // branch and continuous video autofocus is used.
                        cameraConfig != null && cameraConfig.isPhotoMode -> {
                            request.addValue(AfMode.CONTINUOUS_PICTURE)
                        }
                        else -> request.addValue(AfMode.CONTINUOUS_VIDEO)
                    }
                } else {
                    // Auto control registering the point
                    request.addValue(AfMode.AUTO)
                    // Regions are built only when a preview size is known, and this origin-based
                    // rectangle is what normalizePoint maps touch points against. If the preview
                    // size or the camera properties are null, AUTO is set with no regions.
                    val previewSize = sessionController.state.config?.previewSize
                            ?.run { Rect(0, 0, width, height) }

                    previewSize?.let {
                        sessionController.state.config?.cameraSessionConfig?.cameraProperties?.run {
                            val maxDigitalZoom = orientation
                            val hasFlash = isFrontFacing
                            val activeArraySize = this.activeArraySize

                            // Scale touch sensor coordinates into ACTIVE_ARRAY_SIZE coord system.
                            if (isAfRegionSupported && afPoint != AfAeConfig.unsetPoint) {
                                // Each region is added only when the camera supports it and its
                                // point is set. A lock without a point therefore gives AUTO with
                                // no region of that kind.
                                val afRegion = MeteringUtils.normalizePoint(
                                        afPoint.x, afPoint.y, it)
                                // The region size comes from computeRegionSize of the active
                                // array, the same for AF and AE.
                                val afMetering = MeteringUtils.buildMeteringRectangle(
                                        afRegion,
                                        hasFlash,
                                        maxDigitalZoom,
                                        activeArraySize,
                                        MeteringUtils.computeRegionSize(activeArraySize))
                                request.addValue(AfRegionsParam(arrayOf(afMetering)))
                            }

                            // Scale touch sensor coordinates into ACTIVE_ARRAY_SIZE coord system.
                            if (isAeRegionSupported && aePoint != AfAeConfig.unsetPoint) {
                                val aeRegion = MeteringUtils.normalizePoint(
                                        aePoint.x, aePoint.y, it)
                                val aeMetering = MeteringUtils.buildMeteringRectangle(
                                        aeRegion,
                                        hasFlash,
                                        maxDigitalZoom,
                                        activeArraySize,
                                        MeteringUtils.computeRegionSize(activeArraySize))
                                request.addValue(AeRegionsParam(arrayOf(aeMetering)))
                            }
                        }
                    }
                }
            }

    /**
     * Uses the same no-point, no-lock test as applyFocus, so CANCEL pairs with continuous
     * autofocus and START pairs with AUTO.
     */
    suspend fun awaitFocusAndStart(requestBuilder: CaptureRequestBuilder, captureConfig: CaptureConfig): Unit = with(captureConfig.afAeConfig) {
        if ((afPoint == AfAeConfig.unsetPoint && aePoint == AfAeConfig.unsetPoint)
                && (!afLocked && !aeLocked)) {
            // Nothing to focus on, cancel the autofocus trigger
            requestBuilder.addValue(AfTrigger.CANCEL)
        } else {
            // Suspends until the lens state reports AfMode.AUTO, so START is sent only after the
            // AUTO request has taken effect. The string labels the wait.
            physicalSensorController.waitForLens("Wait for AfMode.AUTO") {
                it.afMode == AfMode.AUTO
            }
            requestBuilder.addValue(AfTrigger.START)
        }
    }

    /**
     * True only when the AE mode is not ON_NO_FLASH and the last AE state seen by the
     * FocusPresenter is FLASH_REQUIRED. For example, with ON_NO_FLASH it is false even when the
     * scene needs flash.
     */
    fun requiresFlash(config: CaptureConfig) = config.photoParamsConfig.aeMode !=
            FlashMode.ON_NO_FLASH && physicalSensorController.state.aeState == AeState
    .FLASH_REQUIRED

    /**
     * Compares by reference, so an equal but separately built AfAeConfig still counts as changed,
     * while the same instance never does.
     */
    fun isFocusChanged(currentConfig: AfAeConfig, newConfig: AfAeConfig) = currentConfig !== newConfig
}
