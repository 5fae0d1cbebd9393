/*
 * Shows a scene-mode picker as a quick setting in manual photo mode and keeps its icon, label chip
 * and highlighted item in step with shared stores. Once the activity exists it finds a horizontal
 * list, its scroll container and a label chip in the activity layout, then subscribes to session,
 * UI-settings and capture-request streams. Tapping the icon toggles the picker through a settings
 * action, picking an item dispatches a capture-request update, and the resulting scene mode drives
 * the icon and label. selectedPosition is shared by the item callback and the subscribers to move
 * the highlight.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.SceneMode
import app.ads.ViewAnimator
import app.extensions.view.hide
import app.extensions.view.show
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.settings.UpdateSettingsAction
import com.zensatra.camera.views.scene.SceneModeAdapter
import com.google.android.material.chip.Chip
import mini.rx.flowable
import org.kodein.di.generic.instance

class SceneModesQuickSettingFragment : BaseQuickSettingFragment() {

    private val captureRequestStore by instance<CaptureParamsStore>()
    private lateinit var scenesView: RecyclerView
    private lateinit var scenesScroll: ScrollView
    private lateinit var scenesLabel: Chip
    /**
     * Adapter position of the highlighted item; set by the item callback and reset to 0 when a
     * manual control is chosen.
     */
    private var selectedPosition: Int = 0

    override val iconResId = R.drawable.ic_compensation_black_24dp
    override val supportedModes = listOf(CameraMode.PHOTO_MANUAL)

    /**
     * Passed to the click analytics as the setting key.
     */
    private val sceneModesKey = "scene_modes"

    fun settingKey() = sceneModesKey

    /**
     * Flips selectingScene and clears currentManualMode in a single settings update, so picking
     * scenes and a manual control are not left active together.
     */
    override fun onIconClick() {
        dispatcher.dispatch(UpdateSettingsAction(uiSettingsStore.state.config.copy(
            currentManualMode = null,
            selectingScene = !uiSettingsStore.state.config.selectingScene
        ), QuickSettingClickAnalytics(settingKey())))
    }

    /**
     * Elvis binds tighter than '>', so this reads (size ?: 0) > 1: missing properties give 0 and
     * one reported mode gives false, so at least two modes are needed.
     */
    override fun isSupported() =
        sessionStore.state.cameraProperties?.sceneModes2?.size ?: 0 > 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views come from the activity, not the fragment's own layout; '!!' throws if the activity
        // layout lacks one. They must be set before observeSceneStores because its subscribers use
        // these lateinit fields.
        scenesView = requireActivity().findViewById<RecyclerView>(R.id.scenes_modes_recycler)!!
        scenesScroll = requireActivity().findViewById<ScrollView>(R.id.scenes_scroll)!!
        scenesLabel = requireActivity().findViewById<Chip>(R.id.scene_label)!!
        observeSceneStores()
    }

    private fun observeSceneStores() {
        // On each change of the session-opened flag, an open session hides the picker and shows
        // the label only in manual photo mode with a scene other than DISABLED; a closed session
        // hides the label.
        sessionStore.flowable().filter {
            it.isSessionOpened != null }.map {
            it.isSessionOpened }.distinctUntilChanged().subscribe {
            if(it) {
                scenesScroll.hide()
                if(sessionStore.state.config.mode == CameraMode.PHOTO_MANUAL && captureRequestStore.state.config.commonCaptureConfig.sceneMode != SceneMode.DISABLED) {
                    scenesLabel.show()
                }
            } else {
                scenesLabel.hide()
            }
        }.track()

        // Reads the camera properties of the "0" entry; distinctUntilChanged rebuilds the adapter
        // only when those properties change.
        sessionStore.flowable()
            .filter {
                it.config.cameraSessionConfigMap["0"]?.cameraProperties != null
            }.map {
                it.config.cameraSessionConfigMap["0"]?.cameraProperties!!
            }.distinctUntilChanged().subscribe {
                applySceneModes(it)
            }.track()

        // When a manual control becomes selected, the current item is unhighlighted, the position
        // goes back to 0 and the picker is hidden.
        uiSettingsStore.flowable().filter {
            it.config.currentManualMode != null
        }.map {
            it.config.currentManualMode!!
        }.distinctUntilChanged().subscribe {
            if(selectedPosition != -1) {
                (scenesView.findViewHolderForAdapterPosition(selectedPosition) as? SceneModeAdapter.SceneModeViewHolder)?.setHighlighted(false)
            }
            selectedPosition = 0
            scenesScroll.hide()
        }.track()

        // Each change of selectingScene animates the picker in or out.
        uiSettingsStore.flowable().filter {
            it.config.selectingScene != null
        }.map {
            it.config.selectingScene
        }.distinctUntilChanged().subscribe {
            updateScroll(it)
        }.track()


        // The label text is set even for DISABLED, which has its own string, and is then shown or
        // hidden; showSceneIcon throws for any mode it does not list.
        captureRequestStore.flowable().filter {
            it.config.commonCaptureConfig.sceneMode != null
        }.map {
            it.config.commonCaptureConfig.sceneMode!!
        }.distinctUntilChanged().subscribe { sceneMode ->
            showSceneIcon(sceneMode)
            val shouldShowLabel = sceneMode != SceneMode.DISABLED
            scenesLabel.setText(sceneMode.labelRes)
            if (shouldShowLabel) {
                scenesLabel.show()
            } else {
                scenesLabel.hide()
            }
        }.track()
    }

    private fun applySceneModes(cameraProperties: CameraProperties) {
        // Adds -1 to the reported values, sorts and drops duplicates: sceneModes2 [5, 2, 2]
        // becomes [-1, 2, 5]. With non-negative values -1 sits at position 0, the position the
        // manual-mode subscriber resets to.
        val supportedModes = (cameraProperties.sceneModes2 + -1).sorted().distinct()
        // The item callback unhighlights the old holder, stores the new position and dispatches
        // the scene; '!!' throws if the item id matches no SceneMode.
        val adapter = SceneModeAdapter(requireActivity(), supportedModes) { mode, position ->
            (scenesView.findViewHolderForAdapterPosition(selectedPosition) as? SceneModeAdapter.SceneModeViewHolder)?.setHighlighted(
                false)
            selectedPosition = position
            val commonConfig =
                captureRequestStore.state.config.commonCaptureConfig.copy(
                    sceneMode = SceneMode.findByNativeValue(mode.id)!!)
            dispatcher.dispatch(UpdateCaptureRequestAction(commonConfig = commonConfig))
        }
        // swapAdapter keeps the existing layout manager; the first build also attaches a
        // horizontal layout manager. A holder that is not laid out yet comes back null, and the
        // safe cast makes the highlight a no-op.
        if(scenesView.adapter != null) {
            scenesView.swapAdapter(adapter, true)
            (scenesView.findViewHolderForAdapterPosition(selectedPosition) as? SceneModeAdapter.SceneModeViewHolder)?.setHighlighted(true)
        } else {
            scenesView.adapter = adapter
            scenesView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            (scenesView.findViewHolderForAdapterPosition(selectedPosition) as? SceneModeAdapter.SceneModeViewHolder)?.setHighlighted(true)
        }
    }

    private fun updateScroll(show: Boolean) {
        if(show) {
            // Scrolls back to the start before the picker is shown.
            scenesScroll.fullScroll(View.FOCUS_LEFT)
        }
        ViewAnimator.animateVisibility(scenesScroll, show)
    }

    /**
     * Each listed mode maps to its drawable; any other SceneMode throws IllegalArgumentException
     * inside the capture-request subscriber.
     */
    private fun showSceneIcon(sceneMode: SceneMode) {
        when (sceneMode) {
            SceneMode.DISABLED -> iconView.setImageResource(R.drawable.ic_scene_mode_auto)
            SceneMode.ACTION -> iconView.setImageResource(R.drawable.ic_scene_mode_action)
            SceneMode.PORTRAIT -> iconView.setImageResource(R.drawable.ic_scene_mode_portrait)
            SceneMode.LANDSCAPE -> iconView.setImageResource(R.drawable.ic_scene_mode_landscape)
            SceneMode.NIGHT -> iconView.setImageResource(R.drawable.ic_scene_mode_night)
            SceneMode.THEATRE -> iconView.setImageResource(R.drawable.ic_scene_mode_theatre)
            SceneMode.BEACH -> iconView.setImageResource(R.drawable.ic_scene_mode_beach)
            SceneMode.SNOW -> iconView.setImageResource(R.drawable.ic_scene_mode_snow)
            SceneMode.SUNSET -> iconView.setImageResource(R.drawable.ic_scene_mode_sunset)
            SceneMode.STEADYPHOTO -> iconView.setImageResource(R.drawable.ic_scene_mode_steady)
            SceneMode.FIREWORKS -> iconView.setImageResource(R.drawable.ic_scene_mode_fireworks)
            SceneMode.SPORTS -> iconView.setImageResource(R.drawable.ic_scene_mode_sports)
            SceneMode.PARTY -> iconView.setImageResource(R.drawable.ic_scene_mode_party)
            SceneMode.CANDLELIGHT -> iconView.setImageResource(R.drawable.ic_scene_mode_candle)
            else -> {
                throw IllegalArgumentException("Non supported scene")
            }
        }
    }

    /**
     * Covers the same fourteen modes as showSceneIcon, so a new mode must be added to both.
     */
    private val SceneMode.labelRes: Int get() {
        return when (this) {
            SceneMode.DISABLED -> R.string.scene_mode_no_mode
            SceneMode.ACTION -> R.string.scene_mode_action
            SceneMode.PORTRAIT -> R.string.scene_mode_portrait
            SceneMode.LANDSCAPE -> R.string.scene_mode_landscape
            SceneMode.NIGHT -> R.string.scene_mode_night
            SceneMode.THEATRE -> R.string.scene_mode_theatre
            SceneMode.BEACH -> R.string.scene_mode_beach
            SceneMode.SNOW -> R.string.scene_mode_snow
            SceneMode.SUNSET -> R.string.scene_mode_sunset
            SceneMode.STEADYPHOTO -> R.string.scene_mode_steady
            SceneMode.FIREWORKS -> R.string.scene_mode_fireworks
            SceneMode.SPORTS -> R.string.scene_mode_sports
            SceneMode.PARTY -> R.string.scene_mode_party
            SceneMode.CANDLELIGHT -> R.string.scene_mode_candlelight
            else -> {
                throw IllegalArgumentException("Non supported scene")
            }
        }
    }
}
