/*
 * Base fragment that takes its dependencies from the host activity's Kodein, runs coroutines in
 * the fragment's lifecycle scope and clears tracked subscriptions when its view is destroyed.
 */
package com.zensatra.camera.app

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import mini.Dispatcher
import mini.rx.DefaultSubscriptionTracker
import mini.rx.SubscriptionTracker
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment : Fragment(), SubscriptionTracker by DefaultSubscriptionTracker(),
    KodeinAware, CoroutineScope {

    /**
     * The delegate is lazy, so the value is read only after the fragment is attached; reading it
     * earlier makes requireActivity throw.
     */
    protected val dispatcher: Dispatcher by instance()

    /**
     * Needs the host activity to implement KodeinAware; any other host makes this cast throw.
     */
    override val kodein: Kodein
        get() = (requireActivity() as KodeinAware).kodein

    override fun onDestroyView() {
        super.onDestroyView()
        clearSubscriptions()
    }

    val cameraActivity: CameraActivity
        get() = requireActivity() as CameraActivity

    /**
     * Coroutines started here are cancelled when the fragment is destroyed, not when only its view
     * is.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext
}
