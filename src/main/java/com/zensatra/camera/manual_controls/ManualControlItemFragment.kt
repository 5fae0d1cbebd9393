/*
 * Shows one manual-control item as a single text view: the subclass supplies the layout, icon,
 * selection value, readiness check and click handlers, and the base class wires them together in
 * onViewCreated. After inflation it sets the top icon, forwards clicks and long clicks to the
 * abstract hooks, then subscribes to the UI settings, session and rotation stores. Those streams
 * drive the item's visibility, selection tint, enabled state and rotation, and every subscription
 * passes through track().
 */
package com.zensatra.camera.manual_controls

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ads.ViewAnimator
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.ManualMode
import com.zensatra.camera.settings.UiSettingsStore
import mini.rx.flowable
import mini.rx.select
import org.kodein.di.generic.instance

/**
 * Fragment representing one of the items in manual controls view.
 */
abstract class ManualControlItemFragment : BaseFragment() {
    /**
     * Injected through Kodein delegates and read only when the subscriptions are built, so
     * subclasses can use them once the fragment is attached.
     */
    protected val sessionStore by instance<SessionStore>()
    protected val rotationStore by instance<RotationStore>()
    protected val captureRequestStore  by instance<CaptureParamsStore>()
    protected val uiSettingsStore by instance<UiSettingsStore>()

    /**
     * Resolved on each use, so it is valid only once the view exists; reading it before
     * onCreateView or after the view is destroyed fails on the non-null assertion.
     */
    protected val manualControlView: TextView get() = view!!.findViewById<View>(R.id.manual_control_item_text) as TextView

    /**
     * An overriding layout must still contain a TextView with id manual_control_item_text, because
     * manualControlView looks up and casts that view.
     */
    open val itemLayoutId = R.layout.manual_control_item

    /**
     * Used only in the visibility subscriber, where it must pass along with the first preview
     * frame and an opened session before the item is shown.
     */
    abstract fun isSessionReady(sessionProperties: CameraProperties): Boolean

    abstract val iconResId: Int

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
            inflater.inflate(itemLayoutId, container, false)

    /**
     * Subclasses that override this must call super, or the icon, listeners and every store
     * subscription are never set up.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set item's icon
        manualControlView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)

        // Delegate click to implementing fragments
        manualControlView.setOnClickListener { onItemClick() }

        // Delegate long click to implementing fragments
        manualControlView.setOnLongClickListener { onItemLongClick().let { true } }

        // Runs last because each subscriber touches manualControlView, which needs the inflated
        // view.
        bindStreams()
    }

    /**
     * A null colorRes passes a null filter and clears any tint. Otherwise the color is applied
     * with SRC_IN, so the icon keeps its shape and alpha but takes the color. filterNotNull skips
     * the empty drawable slots.
     */
    private fun tintCompoundDrawables(@ColorRes colorRes: Int?) {
        manualControlView.compoundDrawables
                .filterNotNull()
                .forEach {
                    it.setColorFilter(colorRes?.let { PorterDuffColorFilter(ContextCompat.getColor(requireContext(), colorRes), PorterDuff.Mode.SRC_IN) })
                }
    }

    /**
     * Compared with config.currentManualMode on each UI settings emission to decide whether this
     * item draws as selected.
     */
    abstract val itemValue: ManualMode

    abstract fun onItemClick()

    abstract fun onItemLongClick()

    private fun bindStreams() {
        // Show appearance after preview is ready
        uiSettingsStore
                .flowable()
                .select { it.previewFirstFrameArrived }
                .subscribe {
                    // With null camera properties, the null == true test is false and the item is
                    // hidden. Session fields are read from the store's current state, so this
                    // check runs again only when the UI settings stream emits.
                    ViewAnimator.animateVisibility(manualControlView,
                            sessionStore.state.cameraProperties?.let { isSessionReady(it) } == true &&
                                    it &&
                                    sessionStore.state.isSessionOpened)
                }
                .track()

        // Show/hide edit mode
        uiSettingsStore
                .flowable()
                .subscribe {
                    // For example, when currentManualMode equals itemValue, the selected color is
                    // applied; any other mode passes null and removes the tint.
                    tintCompoundDrawables(if (it.config.currentManualMode == itemValue) {
                        R.color.manual_controls_item_selected_color
                    } else {
                        null
                    })
                }
                .track()

        // Disable element if session is closed
        sessionStore
                .flowable()
                .select { it.isSessionOpened }
                .subscribe { manualControlView.isEnabled = it }
                .track()

        // Bind device orientation change to item rotation
        rotationStore
                .flowable()
                .subscribe { ViewAnimator.animateRotation(manualControlView, it.deviceAccumulatedRotation) }
                .track()
    }

    companion object
}
