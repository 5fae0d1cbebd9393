package com.zensatra.camera.views.quick_settings

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.zensatra.camera.R
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionConfigAdjuster
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.video.VideoStore
import com.zensatra.camera.views.ControlsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickSettingsTest {

    private fun host() = ControlsHost.start {
        bind<SessionStore>() with singleton { SessionStore(instance()) }
        bind<UiSettingsStore>() with singleton { UiSettingsStore(instance()) }
        bind<VideoStore>() with singleton { VideoStore(instance()) }
        bind<RotationStore>() with singleton { RotationStore(instance()) }
        bind<CaptureParamsStore>() with singleton { CaptureParamsStore(instance()) }
        bind<SessionConfigAdjuster>() with singleton { SessionConfigAdjuster() }
    }.also { it.subscribe(it.get<CaptureParamsStore>()) }

    private fun ImageView.color() = (drawable as ColorDrawable).color
    private fun ControlsHost.color(res: Int) = (getDrawable(res) as ColorDrawable).color

    @Test
    fun timerCyclesThroughItsValues() {
        val host = host()
        val store = host.get<CaptureParamsStore>()
        val icon = host.show(TimerQuickSettingFragment()).requireView().findViewById<ImageView>(R.id.quickSettingIcon)!!
        assertEquals(host.color(R.drawable.ic_timer_off), icon.color())

        icon.performClick()
        assertEquals(3L, store.state.config.photoParamsConfig.timer)
        assertEquals(host.color(R.drawable.ic_timer_3s), icon.color())
        assertEquals(QuickSettingClickAnalytics::class, (host.actions.last() as UpdateCaptureRequestAction).event!!::class)

        icon.performClick()
        icon.performClick()
        assertEquals(0L, store.state.config.photoParamsConfig.timer)
        assertEquals(host.color(R.drawable.ic_timer_off), icon.color())
    }
}
