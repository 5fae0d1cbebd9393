/*
 * Drives a smile-triggered photobooth capture from face detection results. Each new face list is
 * turned into a percentage from the highest smiling probability, animated onto the progress bar,
 * and passed to updateProgress. When that percentage reaches the bar's max, updateProgress colours
 * the bar as ready and posts a delayed capture on the handler. Dropping below the max first
 * cancels that capture. The ready flag, happinessScore and handler are the state these steps
 * share, and onPause clears any pending capture. A one-time photobooth tutorial is also shown the
 * first time a session opens in photobooth mode.
 */
package com.zensatra.camera.face_detection

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.settings.UiTutorialState
import com.zensatra.camera.settings.UpdateTutorialDataAction
import app.ads.SoundPlayer
import app.ads.ViewAnimator
import com.zensatra.camera.views.ProgressBarAnimation
import app.logging.core.Logger
import app.extensions.view.hidden
import app.extensions.view.shown
import kotlinx.android.synthetic.main.photobooth_fragment.*
import mini.rx.flowable
import org.kodein.di.generic.instance
import java.util.concurrent.TimeUnit

class PhotoboothFragment : BaseFragment() {
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.photobooth_fragment, container, false)
	}

	private val sessionStore: SessionStore by instance()
	private val uiSettingsStore: UiSettingsStore by instance()
	private val captureParamsStore : CaptureParamsStore by instance()
	private val faceDetectionStore : FaceDetectionStore by instance()
	private val soundHelper : SoundPlayer by instance()
	/**
	 * True only between scheduling a delayed capture and that capture running or being cancelled,
	 * so a capture is posted once per crossing of the threshold rather than on every frame.
	 */
	private var ready = false
	/**
	 * Last percentage shown, used as the start value of the next bar animation.
	 */
	private var happinessScore : Int = 0

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		bindObservers()
	}

	private fun bindObservers() {

		// the null filters only drop null values, like mapNotNull
		faceDetectionStore.flowable()
			.filter { view != null }
			.filter { it.enabled != null }
			.map { it.enabled }
			.distinctUntilChanged()
			.subscribe {
				// The progress bar is shown only while detection is enabled.
				if (it){
					progressBar.shown()
				} else {
					progressBar.hidden()
				}
			}.track()

		// Faces are only scored while a session is open and detection is enabled, and an unchanged
		// face list is skipped.
		faceDetectionStore.flowable()
			.filter { view != null }
			.filter { sessionStore.state.isSessionOpened }
			.filter { faceDetectionStore.state.enabled }
			.filter { it.faces != null }
			.map { it.faces!! }
			.distinctUntilChanged()
			.subscribe{ faces ->
				val maxHappinessFace = faces.maxByOrNull { it.smilingProbability}
				val happiness = maxHappinessFace?.smilingProbability
				val happinessFraction = (happiness?.times(100))?.toInt() ?: 0
				Logger.d { "Happiness = $happinessFraction" }
				val animation: ProgressBarAnimation = ProgressBarAnimation(progressBar, happinessScore.toFloat(),happinessFraction.toFloat())
				animation.duration = 200
				progressBar.startAnimation(animation)
				// Updated after the animation is built, so that animation runs from the previous
				// value to the new one.
				happinessScore = happinessFraction
				updateProgress(happinessScore)
			}.track()

		captureParamsStore.flowable()
			.filter { it.config.photoParamsConfig.photoboothSmileRatio != null }
			.map { it.config.photoParamsConfig.photoboothSmileRatio }
			.distinctUntilChanged()
			.subscribe {
				// The configured smile ratio becomes the bar's max, which makes it the percentage
				// updateProgress treats as the trigger threshold.
				progressBar.max = it
			}.track()

		// The tutorial flag is read once at bind time; the subscription takes a single photobooth
		// emission.
		if (!uiSettingsStore.state.uiTutorialState.photoBoothTutorialShown) {
			sessionStore.flowable()
				.filter { it.isSessionOpened }
				.filter { (it.config.mode == CameraMode.PHOTOBOOTH) != null }
				.map { it.config.mode == CameraMode.PHOTOBOOTH }
				.distinctUntilChanged()
				.filter { it }
				.take(1)
				.subscribe { showTutorial() }
				.track()
		}
	}

	private val handler = Handler()

	override fun onPause() {
		super.onPause()
		// Drops any capture that updateProgress posted and that has not run yet.
		handler.removeCallbacksAndMessages(null);
	}

	private fun showTutorial() {
		val layout = requireActivity().findViewById<LinearLayout>(R.id.tutorial_layout)!!
		val titleText = requireActivity().findViewById<TextView>(R.id.tutorial_tittle_text)!!
		val bodyText = requireActivity().findViewById<TextView>(R.id.tutorial_body_text)!!
		val tutorialClose = requireActivity().findViewById<TextView>(R.id.tutorial_close_text)!!
		titleText.text = getString(R.string.tutorial_photobooth_title)
		bodyText.text = getString(R.string.tutorial_photobooth_body)
		tutorialClose.setOnClickListener {
			ViewAnimator.animateVisibility(layout, false)
			// Persisting the flag through an action is what makes the check in bindObservers skip
			// the tutorial next time.
			dispatcher.dispatch(
				UpdateTutorialDataAction(
					uiSettingsStore.state.uiTutorialState.copy(photoBoothTutorialShown = true)
				)
			)
		}
		ViewAnimator.animateVisibility(layout, true)
	}

	private fun updateProgress(happinessFraction: Int) {
		// Falling below the threshold while a capture is pending cancels it and restores the
		// normal colour.
		if (happinessFraction < progressBar.max && ready){
			ready = false
			handler.removeCallbacksAndMessages(null);
			progressBar.progressDrawable.setColorFilter(ContextCompat.getColor(context!!, R.color.photobooth_progress_color), PorterDuff.Mode.SRC_IN)
		} else {
			// Example: with max 70, a score of 75 schedules a capture once; later scores of 70 or
			// more do nothing, because ready is already true.
			if (happinessFraction >= progressBar.max && !ready) {
				ready = true
				progressBar.progressDrawable.setColorFilter(ContextCompat.getColor(context!!, R.color.photobooth_progress_color_ready), PorterDuff.Mode.SRC_IN)
				// The delay is photoboothSmileTime seconds, so 2 becomes 2000 ms. When it fires,
				// it plays a sound if sounds are enabled, dispatches FaceAction and then resets
				// the flag and colour.
				handler.postDelayed({
					if (uiSettingsStore.state.config.soundsEnabled) soundHelper.playSound(SoundPlayer.SoundType.PICTURE)
					dispatcher.dispatch(FaceAction)
					ready = false
					progressBar.progressDrawable.setColorFilter(ContextCompat.getColor(context!!, R.color.photobooth_progress_color), PorterDuff.Mode.SRC_IN)
				}, TimeUnit.SECONDS.toMillis(captureParamsStore.state.config.photoParamsConfig.photoboothSmileTime.toLong()))
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object
}
