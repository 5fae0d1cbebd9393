/*
 * Provides the shared base for a quick setting button. It inflates the button layout, sets the
 * subclass icon and routes taps: to onIconActivated when the root view is activated, and to
 * onIconClick otherwise. It then keeps the button in step with four stores through tracked
 * subscriptions, each gated by isSupported. Subclasses that override onViewCreated must call
 * super, since the icon and the subscriptions are set up there.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import app.ads.ViewAnimator
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.video.VideoStore
import mini.rx.flowable
import org.kodein.di.generic.instance

abstract class BaseQuickSettingFragment : BaseFragment() {

    abstract val iconResId: Int

    protected val sessionStore: SessionStore by instance()

    protected val uiSettingsStore: UiSettingsStore by instance()

    protected val videoStore: VideoStore by instance()

    protected val rotationStore: RotationStore by instance()

    abstract val supportedModes: List<CameraMode>

    /**
     * Gates every store stream below; a subclass returning false stops its button from reacting to
     * any store.
     */
    open fun isSupported(): Boolean {
        return true
    }

    private fun showInCurrentMode(): Boolean {
        // True only when the session's current mode is one of supportedModes, compared by
        // identity.
        return supportedModes.any { it === sessionStore.state.config.mode }
    }

    protected val iconView: ImageView
        // Looked up from the current view and force-unwrapped, so it must only be read once the view exists, from
        // onViewCreated onward.
        get() = view!!.findViewById<View>(R.id.quickSettingIcon) as ImageView

    open val layoutResId: Int
        get() = R.layout.quick_setting_button_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iconView.setImageResource(iconResId)
        iconView.setOnClickListener {
            if (view.isActivated) {
                onIconActivated()
            } else {
                onIconClick()
            }
        }
        observeStores()
    }

    abstract fun onIconClick()

    open fun onIconActivated() {}

    private fun observeStores() {
        // @formatter:off
        val sessionState = sessionStore.flowable()
            .filter { isSupported() }
            .map { it.isSessionOpened }.distinctUntilChanged()

        // Enables the button only while a session is open; unlike the other streams, this one does
        // not check the camera mode.
        sessionState.subscribe {
                view?.isEnabled = it
            }.track()

        val videoRecordingState = videoStore.flowable()
            .filter { view != null && isSupported() && showInCurrentMode() }
            .map { it.status.isActive }.distinctUntilChanged()

        // Hides the icon while recording is active and shows it again when recording stops.
        videoRecordingState.subscribe {
                ViewAnimator.animateVisibility(iconView, !it)
            }.track()

        val observable = uiSettingsStore.flowable()
            .filter { view != null && isSupported() }
            .map { it.previewFirstFrameArrived && showInCurrentMode() }.distinctUntilChanged()

        // Shows the whole button only after the first preview frame has arrived and the mode is
        // supported; for example, a video-only setting stays hidden in any other mode.
        observable.subscribe { isReady ->
                ViewAnimator.animateVisibility(view!!, isReady)
            }.track()

        // Rotation is not deduplicated, so each emitted state animates the icon to the accumulated
        // device rotation.
        rotationStore.flowable()
                .filter { view != null && isSupported() }
                .subscribe {
                    ViewAnimator.animateRotation(iconView, it.deviceAccumulatedRotation)
                }.track()
        // @formatter:on
    }
}
