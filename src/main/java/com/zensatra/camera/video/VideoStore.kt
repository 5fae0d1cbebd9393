/*
 * Holds video recording state and drives a recording controller from dispatched actions. The
 * shutter and pause reducers first require an open session in video mode from the session store.
 * They then call the controller to start, pause, resume or stop, and copy the resulting status
 * into state. Separate reducers flip a processing flag around fast-motion work and mark recording
 * errors. At construction the store also reads the first non-empty camera config map once, parsing
 * each camera's stored fast-motion factors and deleting any entry that fails to parse.
 */
package com.zensatra.camera.video

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.session.SessionState
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.views.EmptyAppAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.reflect.KClass
import mini.Reducer
import mini.rx.flowable
import org.kodein.di.generic.instance

class VideoStore(cameraKodein: KodeinProvider) : BaseStore<VideoState>(cameraKodein) {

    /**
     * Used both for the open/video-mode guard in the button reducers and as the source of
     * per-camera configs in init.
     */
    private val sessionStore by instance<SessionStore>()
    private val videoController by instance<RecordingController>()

    init {
        // For every camera whose fast motion factors are not stored or cannot be read, let the controller select a recorder
        val factorsObservable = sessionStore
            .flowable()
            .filter(NonNullFactorsFilter())
            .map(FactorsMapper())
            .distinctUntilChanged()

        // take(1) ends the subscription after the first non-empty map, so cameras that only appear
        // in later maps are not checked here.
        factorsObservable
            .filter(NonEmptyMapFilter)
            .take(1)
            .subscribe { sessionMap ->
                sessionMap.entries.forEach {
                    val key =
                        Keys.FastMotionSupportedFactors(Tags.CameraId(it.key))
                    // The try expression is null when nothing is stored or reading failed, and
                    // only then does the elvis after it call logFastMotionSupport for this camera;
                    // a parsed list, even an empty one, skips that call.
                    try {
                        // "[2, 4, 8]" loses its brackets, splits on commas and is trimmed to "2",
                        // "4", "8", then parsed to [2, 4, 8]; a stored "[]" leaves one empty item
                        // whose toInt throws.
                        persistence.get(
                            key,
                            null
                        )?.let { value ->
                            value.value.removePrefix("[").removeSuffix("]").split(",").map { it.trim() }
                                .let { items ->
                                    if (items.isEmpty()) {
                                        emptyList<Int>()
                                    } else {
                                        val type: KClass<*> = Int::class
                                        when (type) {
                                            String::class -> items.map { it as Int }
                                            Boolean::class -> items.map { it.toBoolean() as Int }
                                            // A non-numeric item throws NumberFormatException
                                            // here, which the catch below handles.
                                            Int::class -> items.map { it.toInt() }
                                            Float::class -> items.map { it.toFloat() as Int }
                                            Long::class -> items.map { it.toLong() as Int }
                                            else -> throw ClassCastException("Setting cannot be cast to ${Int::class.simpleName}")
                                        }
                                    }
                                }

                        }
                    } catch (e: Exception){
                        // The failing key's name and tags are logged, the exception recorded and
                        // the entry deleted, and the block yields null so this camera falls
                        // through to the controller call.
                        FirebaseCrashlytics.getInstance()
                            .log("Setting removed was : ${key.name} with tags ${key.tags.toList()}")
                        FirebaseCrashlytics.getInstance()
                            .recordException(e)
                        persistence.delete(key)
                        null
                    } ?: videoController.logFastMotionSupport(it.value.cameraProperties)
                }
            }
            .track()
    }

    @Reducer
    fun onPauseButtonPressed(it: StartRecordingAction) {
        // Toggles RECORDING and PAUSED; any other status is kept as it is, though newState is
        // still written.
        if (!sessionStore.state.isSessionOpened || !sessionStore.state.config.isVideoMode) return
        val status = when (state.status) {
            VideoState.VideoStatus.RECORDING -> {
                videoController.pauseRecording()
                VideoState.VideoStatus.PAUSED
            }
            VideoState.VideoStatus.PAUSED -> {
                videoController.resumeRecording()
                VideoState.VideoStatus.RECORDING
            }
            else -> state.status
        }

        newState = state.copy(status = status)
    }

    @Reducer
    internal fun onShutterButtonPressed(it: EmptyAppAction) {
        if (!sessionStore.state.isSessionOpened || !sessionStore.state.config.isVideoMode) return
        // Any status not counted as inactive, whatever it is, goes to stopRecording and becomes
        // STOPPED.
        val status = if (state.status.isInactive) {
            videoController.startRecording()
            VideoState.VideoStatus.RECORDING
        } else {
            videoController.stopRecording()
            VideoState.VideoStatus.STOPPED
        }

        newState = state.copy(status = status)
    }

    /**
     * Stops an active (recording or paused) video; any other status is left as it is.
     */
    @Reducer
    fun onStopRecording(action: StopRecordingAction) {
        // Unlike the button reducers, this does not check the session, so it also stops a
        // recording outside an open video-mode session.
        if (!state.status.isActive) return
        videoController.stopRecording()
        newState = state.copy(status = VideoState.VideoStatus.STOPPED)
    }

    @Reducer
    fun onFastMotionProcessStart(action: FastMotionProcessStart) {
        // The flag stays true until FastMotionProcessed is dispatched, so the two actions must
        // come in this order.
        newState = state.copy(processing = true)
    }

    @Reducer
    fun onFastMotionProcessed(action: FastMotionProcessed) {
        newState = state.copy(processing = false)
    }

    @Reducer
    fun onRecordingError(action: VideoRecordingErrorAction) {
        // Only the status changes; the controller is not called here.
        newState = state.copy(status = VideoState.VideoStatus.ERROR)
    }

    /**
     * Must run before FactorsMapper so the mapper never emits null, which RxJava 2 rejects with a
     * NullPointerException.
     */
    private class NonNullFactorsFilter<T : SessionState> : Predicate<T> {
        override fun test(t: T): Boolean {
            return (t.config.cameraSessionConfigMap != null)
        }
    }

    /**
     * distinctUntilChanged after this passes a map only when it differs by equals from the
     * previous one.
     */
    private class FactorsMapper : Function<SessionState, Map<String, CameraSessionConfig>> {
        override fun apply(state: SessionState): Map<String, CameraSessionConfig>? {
            return state.config.cameraSessionConfigMap
        }
    }

    /**
     * Skipping empty maps makes take(1) wait for a map that actually has cameras.
     */
    private object NonEmptyMapFilter : Predicate<Map<String, CameraSessionConfig>> {
        override fun test(it: Map<String, CameraSessionConfig>) =
            it.isNotEmpty()
    }
}
