/*
 * Follows a stream of camera capture results, keeps the newest one by frame number, and mirrors
 * its autofocus, auto-exposure, flash and sensor values into the stored PhysicalSensorState. Each
 * accepted capture goes first to dispatchFocusState, which compares it with the previous state and
 * dispatches a FocusChangedAction. Only after that is the state replaced. waitForLens lets a
 * suspending caller wait, with a timeout, until that state meets a condition. observeCaptures and
 * reset both call clearSubscriptions before doing their own work.
 */
package com.zensatra.camera.session.capture

import android.hardware.camera2.CaptureResult
import app.camera.AePrecapture
import app.camera.AeState
import app.camera.AfMode
import app.camera.AfState
import app.camera.AfTrigger
import app.camera.FlashMode
import app.camera.FlashState
import app.camera.frame.CaptureInfo
import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.session.focus.FocusChangedAction
import io.reactivex.Flowable
import kotlinx.coroutines.CompletableDeferred
import mini.Dispatcher
import mini.Task
import org.kodein.di.generic.instance
import java.util.concurrent.TimeUnit

/**
 * FocusPresenter attaches to the capture flow, keeps the physical sensor state up to date
 * and dispatches focus changes
 */
class FocusPresenter(cameraKodein: KodeinProvider) :
    StateStore<PhysicalSensorState>(cameraKodein) {

    /**
     * Resolved lazily from the injector and used only to send FocusChangedAction.
     */
    private val dispatcher: Dispatcher by instance()

    /**
     * Update our state live view when we see these changes
     */
    private fun applyCaptureState(info: CaptureInfo) {
        // Must run before updateState because it compares the incoming values with the
        // still-current state, so after the update it would never see a change.
        dispatchFocusState(info)

        // Each enum field reads the result key of its enum's first constant and maps the raw value
        // back with find, so a value that no constant matches becomes null.
        val newState = state.copy(
                afMode = info.getValue(AfMode.values()[0].resultKey).let { setValue ->
                    AfMode.values().find { it.value == setValue }
                },
                afState = info.getValue(AfState.values()[0].resultKey).let { setValue ->
                    AfState.values().find { it.value == setValue }
                },
                aeMode = info.getValue(FlashMode.values()[0].resultKey).let { setValue ->
                    FlashMode.values().find { it.value == setValue }
                },
                aeState = info.getValue(AeState.values()[0].resultKey).let { setValue ->
                    AeState.values().find { it.value == setValue }
                },
                currentIso = info.getValue(CaptureResult.SENSOR_SENSITIVITY),
                sensorFrameDuration = info.getValue(CaptureResult.SENSOR_FRAME_DURATION),
                currentExposureTime = info.getValue(CaptureResult.SENSOR_EXPOSURE_TIME),
                aePrecaptureTrigger = info.getValue(AePrecapture.values()[0].resultKey).let { setValue ->
                    AePrecapture.values().find { it.value == setValue }
                },
                flashState = info.getValue(FlashState.values()[0].resultKey).let { setValue ->
                    FlashState.values().find { it.value == setValue }
                },
                afTrigger = info.getValue(AfTrigger.values()[0].resultKey).let { setValue ->
                    AfTrigger.values().find { it.value == setValue }
                }
        )

        updateState(newState)
    }

    fun reset() {
        updateState(newStateInstance())
        clearSubscriptions()
    }

    fun observeCaptures(capturesFlowable: Flowable<CaptureInfo>) {
        clearSubscriptions()
        // scan compares each capture with the last one it kept, so frame numbers 5, 7, 6 come out
        // as 5, 7, 7, and distinctUntilChanged then drops the repeated 7, so a late frame never
        // overwrites newer state.
        capturesFlowable.scan { old, new ->
            // Keep the newest capture; a frame number of 0 always replaces the previous one
            if (new.frameNumber == 0L || old.frameNumber <= new.frameNumber) {
                new
            } else {
                old
            }
        }.distinctUntilChanged().subscribe {
            applyCaptureState(it)
        }.track()
    }

    /**
     * wait for the lens to be at the correct state
     */
    suspend fun waitForLens(
        label: String,
        timeout: Long = 300,
        predicate: (PhysicalSensorState) -> Boolean
    ): Boolean {
        // The deferred connects the Rx subscription to the suspending caller: it resolves true on
        // the first state that matches predicate, and false on a timeout error, completion or
        // cancel. Only the first complete takes effect, so the false from onComplete that follows
        // take(1) leaves a true result intact.
        return with(CompletableDeferred<Boolean>()) {
            // The timeout covers the whole wait: with the default of 300, no match within 300 ms
            // raises an error and the result is false.
            flowable(emitDefault = true).filter { predicate(it) }
                .take(1L)
                .timeout(timeout, TimeUnit.MILLISECONDS)
                .doOnCancel { complete(false) }
                .subscribe({
                    Logger.d { "$label reached. State $state" }
                    complete(true)
                }, {
                    Logger.d { "$label timed out waiting for lens. State: $state" }
                    complete(false)
                }, {
                    complete(false)
                })
                .track()

            await()
        }
    }

    /**
     * Dispatch a focus change when the auto focus mode or state we see changes
     */
    private fun dispatchFocusState(info: CaptureInfo) {
        val afMode = info.getValue(AfMode.values()[0].resultKey).let { setValue ->
            AfMode.values().find { it.value == setValue }
        }
        val afState = info.getValue(AfState.values()[0].resultKey).let { setValue ->
            AfState.values().find { it.value == setValue }
        }
        // Acts only when the mode or state differs from the stored one, so a run of identical
        // frames dispatches one action; for example, AUTO frames ACTIVE_SCAN, ACTIVE_SCAN,
        // FOCUSED_LOCKED dispatch loading and then success.
        if (state.afMode != afMode || state.afState != afState) {
            // Only AUTO maps states to loading, success or failure; the continuous modes report
            // idle whatever the state, and any other or unknown mode dispatches nothing.
            when (afMode) {
                AfMode.AUTO -> {
                    when (afState) {
                        // A state that no AfState constant matches dispatches no action.
                        null -> {
                            // do nothing
                        }
                        AfState.INACTIVE -> {
                            dispatcher.dispatch(FocusChangedAction(Task.loading()))
                        }
                        AfState.PASSIVE_SCAN -> {
                            dispatcher.dispatch(FocusChangedAction(Task.loading()))
                        }
                        AfState.PASSIVE_FOCUSED -> {
                            dispatcher.dispatch(FocusChangedAction(Task.loading()))
                        }
                        AfState.ACTIVE_SCAN -> {
                            dispatcher.dispatch(FocusChangedAction(Task.loading()))
                        }
                        AfState.FOCUSED_LOCKED -> {
                            dispatcher.dispatch(FocusChangedAction(Task.success()))
                        }
                        AfState.NOT_FOCUSED_LOCKED -> {
                            dispatcher.dispatch(FocusChangedAction(Task.failure()))
                        }
                        else -> {}
                    }
                }
                AfMode.CONTINUOUS_VIDEO -> {
                    dispatcher.dispatch(FocusChangedAction(Task.idle()))
                }
                AfMode.CONTINUOUS_PICTURE -> {
                    dispatcher.dispatch(FocusChangedAction(Task.idle()))
                }
                else -> {}
            }
        }
    }
}
