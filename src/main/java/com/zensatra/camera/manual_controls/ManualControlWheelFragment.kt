/*
 * Provides a horizontal snapping wheel for picking one manual capture setting, and subclasses
 * supply the labelled values, how a pick becomes a ManualModeConfig, and which ManualMode the
 * wheel serves. Once the view is laid out with a real width, the wheel is positioned below a 4:3
 * preview, padded, attached to a snap helper and filled with labels. Every scroll posts a check
 * that highlights the item under the wheel's centre and dispatches a capture update only when the
 * config changes. Store subscriptions show or hide the wheel, reset its selection and re-centre
 * after rotation.
 */
package com.zensatra.camera.manual_controls

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.ViewAnimator
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.config2.ManualModeConfig
import com.zensatra.camera.settings.ManualMode
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.views.ManualControlPickerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import mini.rx.flowable
import mini.rx.select
import org.kodein.di.generic.instance

abstract class ManualControlWheelFragment<Type> : BaseFragment() {
    /**
     * Both lateinit fields are assigned during onViewCreated, so touching them earlier throws.
     */
    protected lateinit var adapter: ManualControlPickerAdapter
    protected lateinit var recyclerView: RecyclerView

    protected val captureRequestStore: CaptureParamsStore by instance()

    protected val sessionStore: SessionStore by instance()
    protected val rotationStore: RotationStore by instance()
    protected val uiSettingsStore: UiSettingsStore by instance()

    /**
     * Layout position of the highlighted item; -1 means nothing is selected.
     */
    private var selectedPosition = -1

    protected val snapHelper = LinearSnapHelper()
    protected val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * Map iteration order defines positions: labels come from keys in this order and selectItem
     * indexes toList() the same way, so both must agree.
     */
    abstract val items: Map<String, Type>
    abstract fun createValue(selectedKey: String, selectedValue: Type): ManualModeConfig

    abstract val currentSetting: ManualMode?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.manual_control_wheel_fragment, container, false)
    }

    /**
     * Un-highlights only a holder that is currently laid out; resetting to -1 lets the next
     * centring pass select again.
     */
    fun clearSelection() {
        (recyclerView.findViewHolderForLayoutPosition(selectedPosition) as ManualControlPickerAdapter.PickerItemViewHolder?)?.applySelection(selected = false)
        selectedPosition = -1
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById<RecyclerView>(R.id.manual_recycler)!!

        // Must run before bindObservables, because the rotation subscription uses adapter, which
        // is assigned here.
        setupRecyclerView()
        bindObservables()
    }

    private fun setupRecyclerView() {
        // A tap only scrolls; the scroll listener then selects, so taps and swipes share one
        // selection path.
        adapter = ManualControlPickerAdapter(requireContext()) { position ->
            recyclerView.smoothScrollToPosition(position)
        }

        val w = requireActivity().windowManager
        val d = w.defaultDisplay
        val sp = Point()
        d.getSize(sp)
        // Preview height for a 4:3 preview in portrait, e.g. 1080 px wide gives 1440.
        val previewHeight = sp.x * 4f / 3f

        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Width is still 0 before measurement, and the padding below needs the real width,
                // so the listener waits for a later pass.
                if (recyclerView.width == 0) return

                // Removed first so the setup runs once; otherwise every layout pass would add
                // another scroll listener.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                //top = previewHeight - tabLayoutHeight - marginTop
                recyclerView.y = previewHeight -
                        resources.getDimension(R.dimen.tab_layout_height) -
                        resources.getDimension(R.dimen.manual_controls_wheel_margin_top)

                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter

                // Half the width on each side lets the first and last items reach the centre, e.g.
                // a 1000 px wheel gets 500 px on each side.
                val padding = (recyclerView.width / 2)
                recyclerView.setPadding(padding, 0, padding, 0)

                snapHelper.attachToRecyclerView(recyclerView)

                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Posting defers the check until item bounds reflect the scroll.
                        recyclerView.post { selectCenteredItem() }
                    }
                })

                adapter.setLabels(items.keys.toList())
            }
        }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    open fun selectItem(position: Int) {
        // Position must lie in 0 until items.size, or this throws.
        val valueToSelect = items.toList()[position]
        val manualModeConfig = valueToSelect.let { createValue(it.first, it.second) }

        val currentConfig = captureRequestStore.state.config

        // onScrolled fires many times while one item stays centred; this check stops repeated
        // dispatches of the same config.
        if (manualModeConfig != currentConfig.manualModeConfig) {
            dispatcher.dispatch(UpdateCaptureRequestAction(needToUpdatePreview = true, manualModeConfig = manualModeConfig))
        }
    }

    // Selects the visible item whose bounds contain the horizontal center of the wheel
    private fun selectCenteredItem() {
        // Only attached items are tested, and positions without a holder are skipped.
        val min = layoutManager.findFirstVisibleItemPosition()
        val max = layoutManager.findLastVisibleItemPosition()

        loop@
        for (position in min..max) {
            val viewHolder = (recyclerView.findViewHolderForLayoutPosition(position) ?: continue) as ManualControlPickerAdapter.PickerItemViewHolder

            // The item's bounds in the wheel's own coordinates: turning the wheel keeps its centre in place
            val startX = viewHolder.itemView.right.toDouble()
            val endX = viewHolder.itemView.left.toDouble()

            // E.g. width 1000 gives 500, which matches an item with left 450 and right 610.
            val centerX = recyclerView.width * 0.5
            if (centerX in endX..startX) {
                val previousViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition) as ManualControlPickerAdapter.PickerItemViewHolder?
                previousViewHolder?.applySelection(false)

                viewHolder.applySelection(true)

                selectedPosition = position

                selectItem(position)
                // Only the first match is used, so when two items share an edge at the centre, the
                // lower position wins.
                break@loop
            }
        }
    }

    private fun bindObservables() {
        // Hides the wheel once the first preview frame has arrived.
        uiSettingsStore.flowable().select { it.previewFirstFrameArrived }.filter { it }.subscribe {
            ViewAnimator.animateVisibility(view = recyclerView, visible = false)
        }.track()

        // The wheel is visible only while the current manual mode equals currentSetting.
        uiSettingsStore.flowable().observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe { s ->
            val manualMode = s.config.currentManualMode
            ViewAnimator.animateVisibility(view = recyclerView, visible = manualMode == currentSetting)
        }.track()

        uiSettingsStore.flowable().select { it.config.selectingScene }.filter { it }.subscribe {
            // Clearing the position lets the next centring pass highlight and dispatch again; the
            // wheel is hidden at once, without animation.
            selectedPosition = -1
            recyclerView.visibility = View.GONE
        }.track()

        uiSettingsStore.flowable().map { it.config.currentManualMode != null }.filter { !it }.subscribe {
            selectedPosition = -1
            recyclerView.visibility = View.GONE
        }.track()

        rotationStore.flowable().select {
            // Rotations of 90 or 180 put the adapter in expanded mode.
            it.devicePhysicalRotation == 90 || it.devicePhysicalRotation == 180
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { expanded ->
            adapter.setExpanded(expanded)
            // Item sizes change with the expanded mode, so centring is redone after layout.
            recyclerView.post {
                selectCenteredItem()
            }
        }.track()
    }
}
