/*
 * Shows a button that cancels a running countdown. The button is visible only while the photo
 * store reports ticking, and enabled only while the session store reports an open session.
 * Clicking it dispatches a cancel action through the fragment's dispatcher.
 */
package com.zensatra.camera.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.session.SessionStore
import kotlinx.android.synthetic.main.cancel_timer_fragment.*
import mini.rx.flowable
import org.kodein.di.generic.instance

class CancelTimerFragment : BaseFragment() {

    private val photoStore: PhotoStore by instance()

    private val sessionStore: SessionStore by instance()

    private fun observeState() {

        // The filter's last expression is true, so every session state passes;
        // distinctUntilChanged then limits updates to changes of the open flag.
        sessionStore.flowable()
            .filter { it.isSessionOpened; true }
            .map { it.isSessionOpened }
            .distinctUntilChanged()
            .subscribe { isReady ->
                cancel_timer_button.isEnabled = isReady
            }.track()

        // Works like the session stream above: every photo state passes, and only changes of the
        // ticking flag reach the button.
        photoStore.flowable()
            .filter { it.ticking; true }
            .map { it.ticking }
            .distinctUntilChanged()
            .subscribe { isTicking ->
                cancel_timer_button.apply {
                    if (isTicking) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }.track()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cancel_timer_fragment, container, false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is attached before the observers start, once the view and its button exist.
        cancel_timer_button.setOnClickListener {
            dispatcher.dispatch(CancelCountdownAction(false))
        }

        observeState()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
