/*
 * Shows a help button for manual photo mode and opens a two-page tutorial overlay when it is
 * tapped. Three store streams drive the button. Session state shows or hides it as manual mode
 * toggles, UI settings hide it while a scene is selected or a manual mode is open, and rotation
 * state turns it with the device. The last two streams act only while the session store's current
 * state is in manual photo mode, which they check on each emission.
 */
package com.zensatra.camera.manual_controls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.ViewAnimator
import app.extensions.view.hide
import app.extensions.view.show
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.UiSettingsStore
import mini.rx.flowable
import org.kodein.di.generic.instance

class ManualControlsHelpFragment : BaseFragment() {

    private val sessionStore by instance<SessionStore>()
    private val rotationStore by instance<RotationStore>()
    private val uiSettingsStore by instance<UiSettingsStore>()

    /**
     * Looks the tutorial views up in the activity's layout rather than this fragment's view, so
     * the activity must contain them or each !! throws.
     */
    private fun setupTutorial() {
        val tutorialLayout = requireActivity().findViewById<LinearLayout>(R.id.tutorial_layout)!!
        val tutorialTitleView = requireActivity().findViewById<TextView>(R.id.tutorial_tittle_text)!!
        val tutorialBodyView = requireActivity().findViewById<TextView>(R.id.tutorial_body_text)!!
        val tutorialCloseView = requireActivity().findViewById<TextView>(R.id.tutorial_close_text)!!

        tutorialTitleView.text = getString(R.string.tutorial_pro_mode_title)
        tutorialBodyView.text = getString(R.string.tutorial_pro_mode_body)
        tutorialCloseView.text = getString(R.string.tutorial_next)

        // The listener keeps this flag: the first tap moves to the second page, and every later
        // tap hides the overlay. Each help tap calls setupTutorial again, which starts over from
        // the first page.
        var clicked = false;
        tutorialCloseView.setOnClickListener {
            if (clicked) {
                ViewAnimator.animateVisibility(tutorialLayout, false)
            } else {
                clicked = true;
                tutorialCloseView.text = getString(R.string.tutorial_got_it)
                tutorialBodyView.text = getString(R.string.tutorial_pro_mode_body_2)
            }
        }
        ViewAnimator.animateVisibility(tutorialLayout, true)
    }

    private fun bindHelpButton() {
        // With distinctUntilChanged, the button changes only when the manual flag flips, not on
        // every session update.
        sessionStore
            .flowable()
            .filter(ManualConfigProbeFilter())
            .map(ManualConfigMapper())
            .distinctUntilChanged()
            .subscribe { isProMode ->
                requireView().findViewById<ImageView>(R.id.manual_control_help_button)!!.also {
                    if (isProMode) it.show() else it.hide()
                }
            }
            .track()

        // Filters on the session store's current state instead of combining streams. A UI change
        // that arrives outside manual mode is dropped and is not replayed later. True means hide:
        // selectingScene = true maps to true and hides the button.
        uiSettingsStore
            .flowable()
            .filter { sessionStore.state.config.isPhotoManual }
            .filter(UiSettingsProbeFilter())
            .map(HelpVisibilityMapper())
            .distinctUntilChanged()
            .subscribe { shouldHideButton ->
                requireView().findViewById<ImageView>(R.id.manual_control_help_button)!!.also {
                    if (shouldHideButton) it.hide() else it.show()
                }
            }
            .track()

        // Rotates the button to the device's accumulated rotation on each rotation state, with no
        // distinct check.
        rotationStore
            .flowable()
            .filter { sessionStore.state.config.isPhotoManual }
            .filter { view?.findViewById<ImageView>(R.id.manual_control_help_button) != null}
            .subscribe { rotationState ->
                requireView().findViewById<ImageView>(R.id.manual_control_help_button)!!.also {
                    ViewAnimator.animateRotation(it, rotationState.deviceAccumulatedRotation)
                }
            }
            .track()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.manual_control_help_fragment, container, false)
    }

    /**
     * Subscribes before attaching the click listener, and every tap rebuilds the tutorial from its
     * first page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindHelpButton()
        requireView().findViewById<ImageView>(R.id.manual_control_help_button)!!.also { helpButton ->
            helpButton.setOnClickListener {
                setupTutorial()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
