/*
 * Opens and closes camera2 devices and records each opened device in shared state keyed by camera
 * id. openCamera2 asks CameraManager to open a camera, then suspends on a deferred that the inner
 * state callback completes, either with the device or with a CameraErrorException. openCameraAsync
 * wraps that call on GlobalScope and dispatches the outcome as a CameraOpenedAction. The callback
 * and closeCamera both update state through setState copies. The class also lists per-camera
 * properties and builds a session config with a resolution and frame rate for each video mode.
 */
package com.zensatra.camera.session.capture

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.persistence.PersistenceController
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraOpenedAction
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CameraPropertiesImpl
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.session.VideoSessionConfig
import com.zensatra.camera.session.VideoSessionParamsConfig
import com.zensatra.camera.video.VideoHelper
import com.zensatra.camera.video.VideoHelper.FrameRate.FPS120
import com.zensatra.camera.video.VideoHelper.FrameRate.FPS30
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.camera.core.thread.createHandler
import app.util.defaultSize
import app.common.lang.collections.withEntry
import app.logging.core.Logger
import mini.Dispatcher
import mini.Task
import org.kodein.di.generic.instance

class CameraHelper(cameraKodein: KodeinProvider) : StateStore<CameraDeviceState>(cameraKodein) {
    private val dispatcher: Dispatcher by kodein.instance()
    private val persistenceController: PersistenceController by kodein.instance()
    private val cameraManager: CameraManager by kodein.instance()

    /**
     * Serialises openCamera2 calls: the lock is held until the callback settles the deferred, so a
     * second open waits for the first to finish.
     */
    private val mutex = Mutex()
    private val context = GlobalScope

    /**
     * Thread on which CameraManager delivers DeviceStateCallback events; it is passed to
     * openCamera.
     */
    private val handler: Handler = createHandler("CameraHelper")

    /**
     * Fire-and-forget: callers learn the result only from the dispatched action, never from a
     * return value.
     */
    fun openCameraAsync(cameraId: String) {
        context.launch {
            try {
                val cameraDevice = openCamera2(cameraId)
                dispatcher.dispatch(CameraOpenedAction(cameraDevice, Task.success()))
            } catch (ex: Throwable) {
                // Any Throwable is dispatched as a failed task with no device, whether it is a
                // CameraAccessException from openCamera or a CameraErrorException from the
                // callback.
                dispatcher.dispatch(CameraOpenedAction(null, Task.failure(ex)))
            }
        }
    }

    val cameraProperties: Map<String, CameraProperties>
        get() {
            // Rebuilt on every read: each access queries the camera id list and the
            // characteristics of every id again.
            return cameraManager.cameraIdList.associate {
                val characteristics = cameraManager.getCameraCharacteristics(it)
                it to CameraPropertiesImpl(it, characteristics, persistenceController)
            }
        }


    @Throws(CameraAccessException::class)
    suspend fun openCamera2(cameraId: String): CameraDevice {
        // Only one camera is opened at a time; the callback completes the deferred
        return mutex.withLock {
            val deferred = CompletableDeferred<CameraDevice>()
            val callback = DeviceStateCallback(cameraId, deferred)
            // openCamera returns at once, and the outcome arrives later through the callback on
            // handler.
            cameraManager.openCamera(cameraId, callback, handler)
            // Suspends while holding the mutex until onOpened completes the deferred or
            // onError/onDisconnected fails it; a failure is rethrown here.
            deferred.await()
        }
    }

    fun closeCamera(cameraId: String) {
        // Closes the device only if one is recorded for this id; an unknown id skips the close but
        // still updates the state.
        val cameraDevice = state.cameraMap[cameraId]
        cameraDevice?.close()
        // Resets the selected id to the default -1 and passes null as this id's map entry.
        setState(
            state.copy(
                cameraId = "-1",
                cameraMap = state.cameraMap.withEntry(cameraId, null)
            )
        )
    }


    fun createSessionConfig(cameraProperties: CameraProperties): CameraSessionConfig {
        // Takes the first capture size, so an empty captureSizes list throws here.
        val smallestPhotoSize = cameraProperties.captureSizes[0]
        val preferredSize = cameraProperties.defaultVideoSize

        // Slow motion falls back to the default size when it is unsupported.
        val videoSize120FPS =
            if (cameraProperties.isSlowMotionSupported) {
                // Passes the preferred size and the sizes listed for the FPS120 rate to
                // VideoHelper, which chooses the slow-motion resolution.
                VideoHelper.pickHighFrameRateSize(
                    preferredSize,
                    cameraProperties.getSizesForFps(FPS120.fpsValue)
                )
            } else defaultSize()


        // VIDEO and FAST_MOTION both use the preferred size at the FPS30 rate, TIME_LAPSE records
        // that size at 1 frame per second, and SLOW_MOTION uses the size chosen above at FPS120.
        // captureMaxImages is fixed at 30.
        return CameraSessionConfig(
            cameraId = cameraProperties.id,
            cameraProperties = cameraProperties,
            captureSize = smallestPhotoSize,
            captureMaxImages = 30,
            videoSessionConfig = VideoSessionConfig().copy(
                videoSessionParamsConfig = mapOf(
                    CameraMode.VIDEO to
                            VideoSessionParamsConfig(
                                resolution = preferredSize,
                                recordingFrameRate = FPS30.fpsValue
                            ),
                    CameraMode.TIME_LAPSE to
                            VideoSessionParamsConfig(
                                resolution = preferredSize,
                                recordingFrameRate = 1
                            ),
                    CameraMode.SLOW_MOTION to
                            VideoSessionParamsConfig(
                                resolution = videoSize120FPS,
                                recordingFrameRate = FPS120.fpsValue
                            ),
                    CameraMode.FAST_MOTION to
                            VideoSessionParamsConfig(
                                resolution = preferredSize,
                                recordingFrameRate = FPS30.fpsValue
                            )
                )
            )
        )
    }


    /**
     * One instance per open attempt, bound to a single id and deferred; it reports the outcome
     * both to the shared state and to the waiting openCamera2.
     */
    inner class DeviceStateCallback(
        private val cameraId: String,
        private val deferred: CompletableDeferred<CameraDevice>
    ) : CameraDevice.StateCallback() {
        override fun onDisconnected(camera: CameraDevice) {
            Logger.e { "Camera disconnected: $camera" }
            camera.close()
            // Keeps this id selected but passes null as its map entry in place of the device.
            setState(
                state.copy(
                    cameraId = cameraId,
                    cameraMap = state.cameraMap.withEntry(cameraId, null)
                )
            )
            // If the camera had already opened, the deferred is already complete and this call has
            // no effect.
            deferred.completeExceptionally(CameraErrorException(camera, -1, "CAMERA_DISCONNECTED"))
        }

        override fun onError(camera: CameraDevice, error: Int) {
            // Maps each listed StateCallback error code to its constant name for the exception
            // message; any other code becomes UNKNOWN ERROR.
            val errorMessage = when (error) {
                CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "ERROR_CAMERA_IN_USE"
                CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "ERROR_MAX_CAMERAS_IN_USE"
                CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "ERROR_CAMERA_DISABLED"
                CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "ERROR_CAMERA_DEVICE"
                CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "ERROR_CAMERA_SERVICE"
                else -> "UNKNOWN ERROR"
            }
            // The device is closed before the open is failed, so it is released whatever the
            // error.
            camera.close()

            setState(
                state.copy(
                    cameraId = cameraId,
                    cameraMap = state.cameraMap.withEntry(cameraId, null)
                )
            )
            // Resumes openCamera2 with this exception, which openCameraAsync then catches and
            // dispatches as a failure.
            deferred.completeExceptionally(CameraErrorException(camera, error, errorMessage))
        }

        override fun onOpened(camera: CameraDevice) {
            Logger.d { "Camera opened: $camera" }
            // Stores the device under its id and selects it, then hands it to the waiting
            // openCamera2.
            setState(
                state.copy(
                    cameraId = cameraId,
                    cameraMap = state.cameraMap.withEntry(cameraId, camera)
                )
            )
            deferred.complete(camera)
        }
    }
}
