/*
 * Shows a chip with the current shot number while a burst is running, and turns the chip as the
 * device rotates. Once the view exists it subscribes to two stores. Burst data from the UI
 * settings store sets the chip's visibility and text, and rotation state from the rotation store
 * drives its rotation animation.
 */
package com.zensatra.camera.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.ViewAnimator
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.settings.UiSettingsStore
import kotlinx.android.synthetic.main.burst_counter_fragment.*
import mini.rx.flowable
import org.kodein.di.generic.instance

class BurstCounterFragment : BaseFragment() {

    private val settingsStore: UiSettingsStore by instance()

    private val rotationStore: RotationStore by instance()

    private fun observe() {
        // Only states that carry burst data pass, and equal burst data in a row is dropped, so the
        // chip changes only when that data changes.
        settingsStore.flowable()
            .filter { it.uiBurstData != null }
            .map { it.uiBurstData!! }
            .distinctUntilChanged()
            .subscribe {

                val current = it.currentIndex
                val isBursting = it.bursting

                if (isBursting) {
                    burstChip.visibility = View.VISIBLE
                    // The index counts from zero but is shown from one, so index 0 shows 1; a null
                    // index leaves the previous text in place.
                    current?.toInt()?.let { i ->
                        burstChip.text = "${i + 1}"
                    }
                } else {
                    burstChip.visibility = View.GONE
                }
            }.track()

        // Rotation updates are skipped while the fragment has no view, because the chip belongs to
        // that view.
        rotationStore.flowable()
            .filter { view != null }
            .subscribe {

                ViewAnimator.animateRotation(
                    burstChip,
                    it.deviceAccumulatedRotation
                )

            }.track()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.burst_counter_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
