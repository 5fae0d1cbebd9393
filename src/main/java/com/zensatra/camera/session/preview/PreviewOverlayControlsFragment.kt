/*
 * Drives the controls drawn over the camera preview from the app's stores. When the view is
 * created, it sizes the preview rect from the shutter area once the screen is laid out. It wires
 * mode swipes, taps and pinches to dispatched actions or the focus handler. Mode pages are rebuilt
 * only when the camera's supported modes change. Gestures are locked while recording, while a
 * photo timer runs or while the storage flag is set. A runnable on the UI handler reposts itself
 * to update the recording timers each second, and every subscription is tracked so it ends with
 * the view.
 */
package com.zensatra.camera.session.preview

import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ads.TimeFormatter
import app.libraries.ResourceIds
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.photo.PhotoState
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.session.SessionState
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.focus.FocusTapHandler
import com.zensatra.camera.session.roundToDecimals
import com.zensatra.camera.storage.StorageState
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.video.VideoHelper
import com.zensatra.camera.video.VideoState
import com.zensatra.camera.video.VideoStore
import com.zensatra.camera.views.CountdownView
import com.zensatra.camera.views.DotProgressBar
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import mini.rx.flowable
import mini.uiHandler
import org.kodein.di.Instance
import org.kodein.di.TT

/**
 * The controls over the preview: the mode tabs and pager, tap to focus, pinch to zoom, the timer countdown, the
 * processing dots and the recording timers; ShutterRectCallback places them from the shutter area.
 */
open class PreviewOverlayControlsFragment : BaseFragment() {
    private val sessionStore: SessionStore by Instance(TT(SessionStoreType()), null)
    private val photoStore: PhotoStore by Instance(TT(PhotoStoreType()), null)
    private val videoStore: VideoStore by Instance(TT(VideoStoreType()), null)
    private val storageStore: StorageStore by Instance(TT(StorageStoreType()), null)
    private val captureParamsStore: CaptureParamsStore by Instance(TT(CaptureParamsStoreType()), null)
    private val focusTapHandler: FocusTapHandler by Instance(TT(FocusControllerType()), null)

    /**
     * The modes the pager shows now. Page positions index into this list.
     */
    private var modes: List<CameraMode> = emptyList()
    /**
     * The last rect handed to ShutterRectCallback, compared on each layout so repeats are skipped.
     */
    private var previewRect = Rect()
    /**
     * elapsedRealtime when recording started, so changes to the wall clock do not move the timer.
     */
    private var recordingStart = 0L
    private val recordingTick = object : Runnable {
        override fun run() {
            // Counts whole seconds since the start: 125400 ms elapsed gives 125, which formatHms
            // formats.
            val seconds = ((SystemClock.elapsedRealtime() - recordingStart) / 1000).toInt()
            val text = TimeFormatter.formatHms(seconds)
            view?.findViewById<TextView>(R.id.recording_time)?.text = text
            view?.findViewById<TextView>(R.id.time_lapse_recording_time)?.text = text
            // Reposts itself every second until its callbacks are removed.
            uiHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.preview_overlay_controls_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gestures = view.findViewById<PreviewGesturesView>(R.id.preview_gestures_view)!!
        val tabs = view.findViewById<SmartTabLayout>(R.id.mode_tabs)!!

        // The shutter area's top ends the preview; the preview's rect is laid out above it and the mode tabs. The
        // screen's views below this fragment are there once the layout is inflated.
        view.post {
            val shutterArea = requireActivity().findViewById<View>(R.id.shutter_area)!!
            val shutterRectCallback = ShutterRectCallback(this, shutterArea, requireActivity().findViewById(R.id.scenes_scroll))
            shutterArea.addOnLayoutChangeListener { area, _, _, _, _, _, _, _, _ ->
                val size = sessionStore.state.config.previewSize
                val bottom = area.top - tabs.height
                // The height keeps the preview's aspect at full width: a 4000×3000 preview on a
                // 1080-wide area gives 1080·4000/3000 = 1440. maxOf(1, …) avoids dividing by zero
                // while the preview size is still zero.
                val height = area.width * maxOf(size.width, size.height) / maxOf(1, minOf(size.width, size.height))
                // The top is clamped to 0 when the preview would be taller than the space above
                // the tabs.
                val rect = Rect(0, maxOf(0, bottom - height), area.width, bottom)
                // Placing the views lays the screen out again: only a changed rect is handed on.
                if (rect != previewRect) shutterRectCallback(rect.also { previewRect = it })
            }
        }

        tabs.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val config = sessionStore.state.config
                // A position outside the current list is ignored.
                val mode = modes.getOrNull(position) ?: return
                // Only a mode different from the configured one is dispatched.
                if (mode != config.mode) dispatcher.dispatch(UpdateSessionConfigAction(VideoHelper.configureForMode(mode, config)))
            }
        })
        // A tap at x = 540 in a 1080-wide view maps to x = 2000 on a 4000-wide preview.
        gestures.onTap = { x, y ->
            // The point goes in preview coordinates, scaled from this view.
            val size = sessionStore.state.config.previewSize
            focusTapHandler.focusAt(PointF(x * size.width / gestures.width, y * size.height / gestures.height))
            true
        }
        // Each pinch multiplies the current zoom by the gesture's scale, so 2.0 × 1.1 gives 2.2,
        // before roundToDecimals is applied.
        gestures.onScaleGesture = { scale ->
            val params = captureParamsStore.state.config.commonCaptureConfig
            dispatcher.dispatch(UpdateCaptureRequestAction(commonConfig = params.copy(
                zoom = roundToDecimals(params.zoom * scale, 4.0))))
        }

        // One tab per mode of the opened camera.
        sessionStore.flowable().filter(SessionStateFlushFilter()).map(SessionStateFlushMapper<SessionState, Boolean>())
            .distinctUntilChanged().filter(TrueValueFilter).subscribe {
                // Recomputed on each true value from the session flush mapper.
                val supported = CameraMode.getSupportedModes(sessionStore.state.cameraProperties)
                if (supported != modes) {
                    modes = supported
                    // Pages are rebuilt only when the list of supported modes changes.
                    gestures.attachAdapter(ModePagerAdapter(modes))
                    // Binding the tabs to the pager again makes one tab per page of the new adapter.
                    gestures.setTabLayout(tabs)
                }
                // indexOf gives -1 for a mode that is not in the list, so the first page is chosen
                // instead.
                gestures.selectPage(modes.indexOf(sessionStore.state.config.mode).coerceAtLeast(0))
            }.track()
        // Follows the mode the session config switches to, and moves the pager only when that mode
        // has a page.
        sessionStore.flowable().filter(SessionTargetFilter()).map(SessionTargetMapper<SessionState, SessionConfig>())
            .map { it.mode }.distinctUntilChanged().subscribe { mode ->
                if (modes.contains(mode)) gestures.selectPage(modes.indexOf(mode))
            }.track()

        val ticking = photoStore.flowable().filter(PhotoCaptureFilter()).map(PhotoCaptureMapper<PhotoState, Boolean>()).distinctUntilChanged()
        val recording = videoStore.flowable().filter(VideoFlushFilter()).map(VideoFlushMapper<VideoState, Boolean>()).distinctUntilChanged()
        val thirdParty = storageStore.flowable().filter(StorageFlushFilter()).map(StorageHasValueMapper<StorageState, Boolean>()).distinctUntilChanged()
        // combineLatest emits only after all three streams have emitted. Any one of them being
        // true locks the gestures.
        Flowable.combineLatest(recording, ticking, thirdParty, Function3<Boolean, Boolean, Boolean, Boolean> { a, b, c -> a || b || c })
            .distinctUntilChanged().subscribe { gestures.locked = it }.track()

        val countdown = view.findViewById<CountdownView>(ResourceIds.countdown_view)!!
        ticking.subscribe { tick ->
            val seconds = captureParamsStore.state.config.photoParamsConfig.timer
            // The countdown runs only while ticking and with a timer above zero; otherwise it is
            // stopped.
            if (tick && seconds > 0) countdown.start(seconds) else countdown.stop()
        }.track()
        photoStore.flowable().filter(PhotoFlushFilter()).map(PhotoFlushMapper<PhotoState, Boolean>()).distinctUntilChanged()
            .subscribe { view.findViewById<DotProgressBar>(R.id.dot_progress_bar)!!.visibility = if (it) View.VISIBLE else View.GONE }
            .track()
        // Shows either the normal or the time-lapse timer, chosen by the current mode, and
        // restarts the tick when recording becomes active.
        recording.subscribe { active ->
            val timeLapse = sessionStore.state.config.mode == CameraMode.TIME_LAPSE
            view.findViewById<View>(R.id.recording_timer)!!.visibility = if (active && !timeLapse) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.time_lapse_recording_timer)!!.visibility = if (active && timeLapse) View.VISIBLE else View.GONE
            // Removed first so that only one tick chain is ever posted.
            uiHandler.removeCallbacks(recordingTick)
            if (active) {
                recordingStart = SystemClock.elapsedRealtime()
                // Run at once so the timer shows zero immediately rather than after a second.
                recordingTick.run()
            }
        }.track()
    }

    override fun onDestroyView() {
        // Stops the tick chain so it does not keep reposting after the view is gone.
        uiHandler.removeCallbacks(recordingTick)
        super.onDestroyView()
    }
}
