package com.zensatra.camera.views.quick_settings

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import app.camera.FlashMode
import com.zensatra.camera.R
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.views.CameraScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickSettingsTest {

    private fun ImageView.color() = (drawable as ColorDrawable).color
    private fun CameraScreen.color(res: Int) = (activity.getDrawable(res) as ColorDrawable).color

    @Test
    fun timerCyclesThroughItsValues() {
        val screen = CameraScreen().apply { openSession() }
        val store = screen.get<CaptureParamsStore>()
        val icon = screen.fragment(R.id.timerSettingFragment) { TimerQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!
        assertEquals(screen.color(R.drawable.ic_timer_off), icon.color())

        icon.performClick()
        assertEquals(3L, store.state.config.photoParamsConfig.timer)
        assertEquals(screen.color(R.drawable.ic_timer_3s), icon.color())
        assertEquals(QuickSettingClickAnalytics::class, (screen.actions.last() as UpdateCaptureRequestAction).event!!::class)

        icon.performClick()
        icon.performClick()
        assertEquals(0L, store.state.config.photoParamsConfig.timer)
        assertEquals(screen.color(R.drawable.ic_timer_off), icon.color())
    }

    @Test
    fun photoFlashCyclesBetweenOffAndAlways() {
        val screen = CameraScreen().apply { openSession() }
        val store = screen.get<CaptureParamsStore>()
        val icon = screen.fragment(R.id.photoFlashSettingFragment) { PhotoFlashQuickSettingFragment() }
            .requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!
        val first = store.state.config.photoParamsConfig.aeMode
        icon.performClick()
        assertEquals(if (first == FlashMode.ON_NO_FLASH) FlashMode.ON_ALWAYS_FLASH else FlashMode.ON_NO_FLASH,
            store.state.config.photoParamsConfig.aeMode)
        icon.performClick()
        assertEquals(first, store.state.config.photoParamsConfig.aeMode)
    }
}
