/*
 * Exercises the photo-side quick settings on a running camera screen. Each test finds a setting's
 * icon inside its fragment and clicks it. It then checks the store config, the last camera2
 * request where relevant, and the drawable resource the icon was created from. Persistence is
 * checked by building a second CameraScreen and reading its store, so a value must outlive the
 * first screen's in-memory state. Tutorial and scene tests also read views in the activity outside
 * the fragment.
 */
package com.zensatra.camera.views.quick_settings

import org.robolectric.Shadows.shadowOf
import android.hardware.camera2.CaptureRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.hardware.camera2.CameraMetadata
import app.camera.FlashMode
import app.hdr.config.DeviceConfig
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.photo.hdr.HdrMode
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import app.camera.SceneMode
import com.google.android.material.chip.Chip
import com.zensatra.camera.R
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.settings.UiTutorialState
import com.zensatra.camera.settings.UpdateTutorialDataAction
import com.zensatra.camera.views.CameraScreen
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuickSettingsTest {

    /** The icon an image view shows, by the resource it came from (the icons are image files). */
    private fun ImageView.color() = shadowOf(drawable).createdFromResId
    /**
     * Returns the resource id unchanged, so both sides of each icon assertion are drawable
     * resource ids.
     */
    private fun CameraScreen.color(res: Int) = res

    @Test
    fun timerCyclesThroughItsValues() {
        val screen = CameraScreen().apply { openSession() }
        val store = screen.get<CaptureParamsStore>()
        // The icon sits inside the fragment at timerSettingFragment, created from the supplied
        // factory.
        val icon = screen.fragment(R.id.timerSettingFragment) { TimerQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!
        assertEquals(screen.color(R.drawable.ic_timer_off), icon.color())

        icon.performClick()
        // The first click moves the timer from off (0) to 3.
        assertEquals(3L, store.state.config.photoParamsConfig.timer)
        assertEquals(screen.color(R.drawable.ic_timer_3s), icon.color())
        // The last action must be an UpdateCaptureRequestAction whose event is
        // QuickSettingClickAnalytics; if it is another action, the cast fails the test.
        assertEquals(QuickSettingClickAnalytics::class, (screen.actions.last() as UpdateCaptureRequestAction).event!!::class)

        icon.performClick()
        icon.performClick()
        // Two more clicks bring the timer back to 0, so the cycle has three positions: off, 3, and
        // one other value.
        assertEquals(0L, store.state.config.photoParamsConfig.timer)
        assertEquals(screen.color(R.drawable.ic_timer_off), icon.color())
    }

    @Test
    fun photoFlashCyclesBetweenOffAndAlways() {
        val screen = CameraScreen().apply { openSession() }
        val store = screen.get<CaptureParamsStore>()
        val icon = screen.fragment(R.id.photoFlashSettingFragment) { PhotoFlashQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!
        // The starting flash mode is read rather than assumed. One click must move to the other of
        // ON_NO_FLASH and ON_ALWAYS_FLASH, and a second click must return to the start, which
        // makes this a two-state toggle.
        val first = store.state.config.photoParamsConfig.aeMode
        icon.performClick()
        assertEquals(if (first == FlashMode.ON_NO_FLASH) FlashMode.ON_ALWAYS_FLASH else FlashMode.ON_NO_FLASH,
            store.state.config.photoParamsConfig.aeMode)
        assertEquals(screen.color(if (first == FlashMode.ON_NO_FLASH) R.drawable.ic_flash_on else R.drawable.ic_flash_off), icon.color())
        icon.performClick()
        assertEquals(first, store.state.config.photoParamsConfig.aeMode)
    }

    @Test
    fun sceneListShowsTheCameraModesAndPickingOneSetsIt() {
        // The session is opened and then switched to PHOTO_MANUAL before the scene setting is
        // used.
        val screen = CameraScreen().apply { openSession(); switchMode(CameraMode.PHOTO_MANUAL) }
        val icon = screen.fragment(R.id.sceneModesSettingFragment) { SceneModesQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!
        icon.performClick()
        // Clicking sets selectingScene in the UI settings and shows scenes_scroll.
        assertTrue(screen.get<UiSettingsStore>().state.config.selectingScene)
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.scenes_scroll)!!.visibility)

        // "no scene" first, then the camera's modes in camera2 order: ACTION, PORTRAIT, NIGHT
        val list = screen.activity.findViewById<RecyclerView>(R.id.scenes_modes_recycler)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // 4 = the "no scene" entry plus ACTION, PORTRAIT and NIGHT, so position 2 is PORTRAIT.
        assertEquals(4, adapter.itemCount)
        // A holder is created with view type 0 and bound to position 2, so clicking its item view
        // picks portrait without laying out the list.
        val portrait = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 2) }
        portrait.itemView.performClick()

        assertEquals(SceneMode.PORTRAIT, screen.get<CaptureParamsStore>().state.config.commonCaptureConfig.sceneMode)
        // The choice must reach the camera: the controller's last request carries
        // SceneMode.PORTRAIT.value under CONTROL_SCENE_MODE.
        assertEquals(SceneMode.PORTRAIT.value, screen.get<CaptureRequestController>().lastRequest!!.get(CaptureRequest.CONTROL_SCENE_MODE))
        assertEquals(screen.color(R.drawable.ic_scene_mode_portrait), icon.color())
        val label = screen.activity.findViewById<Chip>(R.id.scene_label)!!
        assertEquals(View.VISIBLE, label.visibility)
        // The scene chip becomes visible and shows the portrait string resource.
        assertEquals(screen.activity.getString(R.string.scene_mode_portrait), label.text.toString())
    }

    @Test
    fun microvideosTutorialShowsOnceAndClosingStoresIt() {
        val screen = CameraScreen().apply { openSession() }
        val store = screen.get<UiSettingsStore>()
        // The photo booth tutorial is marked as shown first, so the equality check below proves
        // that saving the microvideos flag keeps the other flags.
        screen.dispatcher.dispatch(UpdateTutorialDataAction(UiTutorialState(photoBoothTutorialShown = true)))
        val icon = screen.fragment(R.id.obribexSettingFragment) { MicrovideosQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!
        val layout = screen.activity.findViewById<View>(R.id.tutorial_layout)!!

        icon.performClick()
        assertEquals(View.VISIBLE, layout.visibility)
        assertEquals(screen.activity.getString(R.string.tutorial_obribex_title),
            screen.activity.findViewById<TextView>(R.id.tutorial_tittle_text)!!.text.toString())
        screen.activity.findViewById<View>(R.id.tutorial_close_text)!!.performClick()
        // Runs work posted to the main looper within one second before the layout is checked for
        // GONE.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, layout.visibility)
        // seen, and the other tutorials keep what was stored for them
        assertEquals(UiTutorialState(photoBoothTutorialShown = true, obribexTutorialShown = true), store.state.uiTutorialState)

        // A second click must not show the tutorial again, and a new screen must read the flag as
        // true.
        icon.performClick()
        assertEquals(View.GONE, layout.visibility)
        assertTrue(CameraScreen().get<UiSettingsStore>().state.uiTutorialState.obribexTutorialShown)
    }

    @Test
    fun hdrCyclesThroughTheModesTheDeviceAllowsAndIsSavedPerCamera() {
        val screen = CameraScreen().apply { openSession() }
        val store = screen.get<CaptureParamsStore>()
        val device = screen.get<DeviceConfig>()
        // The cycle is OFF, then DRO if the device allows it, then HDR if it allows that. For
        // example, with both allowed there are 3 modes: the first click gives DRO, and two more
        // give HDR and then OFF.
        val modes = listOf(HdrMode.OFF) + listOf(HdrMode.DRO).filter { device.dro } + listOf(HdrMode.HDR).filter { device.hdr }
        assertTrue(device.dro) // the remote config's default
        val icon = screen.fragment(R.id.hdrSettingFragment) { HdrQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!

        icon.performClick()
        assertEquals(HdrMode.DRO, store.state.config.photoParamsConfig.hdrMode)
        assertEquals(screen.color(R.drawable.ic_dro_on), icon.color())
        // Saved configs are keyed by camera id; a new screen must see DRO under "0".
        assertEquals(HdrMode.DRO, CameraScreen().get<CaptureParamsStore>().state.configs["0"]!!.photoParamsConfig.hdrMode)
        repeat(modes.size - 1) { icon.performClick() }
        assertEquals(HdrMode.OFF, store.state.config.photoParamsConfig.hdrMode)
    }

    @Test
    fun photoboothSmileRatioAndTimeCycleAndAreSavedPerCamera() {
        // Installs a camera host whose front camera reports FULL hardware level. Camera "1" and
        // PHOTOBOOTH mode are set in the session config before the session is opened on "1".
        CameraHost.install(frontLevel = CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        val screen = CameraScreen()
        screen.dispatcher.dispatch(UpdateSessionConfigAction(screen.get<SessionStore>().state.config.copy(cameraId = "1", mode = CameraMode.PHOTOBOOTH)))
        screen.openSession("1")
        val store = screen.get<CaptureParamsStore>()
        val ratio = screen.fragment(R.id.smilingRatioSettingFragment) { SmilingRatioQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!
        val time = screen.fragment(R.id.smilingTimeSettingFragment) { SmilingTimeQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!

        ratio.performClick() // 80 -> 90
        time.performClick() // 1 s -> 2 s
        assertEquals(90, store.state.config.photoParamsConfig.photoboothSmileRatio)
        assertEquals(2, store.state.config.photoParamsConfig.photoboothSmileTime)
        assertEquals(screen.color(R.drawable.ic_smile_3), ratio.color())
        assertEquals(screen.color(R.drawable.ic_photobooth_2s), time.color())
        // A new screen reads camera "1"'s saved config, so both values must be stored for that
        // camera.
        val saved = CameraScreen().get<CaptureParamsStore>().state.configs["1"]!!.photoParamsConfig
        assertEquals(90 to 2, saved.photoboothSmileRatio to saved.photoboothSmileTime)

        ratio.performClick()
        // From 90 the ratio wraps to 70, so the order is 70, 80, 90.
        assertEquals(70, store.state.config.photoParamsConfig.photoboothSmileRatio)
    }
}
