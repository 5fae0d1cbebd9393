/*
 * Checks how the activity handles volume keys under each gesture setting, and that the memory
 * debug view follows the shared memory pool. Keys go straight to the activity's onKeyDown. Their
 * effects are read back from the stores and from the screen's recorded actions. The memory test
 * allocates a block and then frees it, idling the screen each time before it reads the view's
 * label and its drawn bar.
 */
package com.zensatra.camera.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.KeyEvent
import android.widget.TextView
import com.zensatra.camera.R
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.settings.GestureMode
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.settings.UpdateSettingsAction
import com.zensatra.camera.video.StopRecordingAction
import com.zensatra.ultracore.memory.MemoryPoolDebugView
import com.zensatra.ultracore.memory.MemoryPoolHolder
import com.zensatra.ultracore.memory.formatSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VolumeKeysAndMemoryViewTest {

    /**
     * Returns onKeyDown's result: true means the activity consumed the key, and false leaves it to
     * the system.
     */
    private fun CameraScreen.key(keyCode: Int) = activity.onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))

    /**
     * Changes only photoGesture in the current settings, then clears the actions so that later
     * checks see only what the key caused.
     */
    private fun CameraScreen.gesture(mode: GestureMode) {
        val settings = get<UiSettingsStore>()
        dispatcher.dispatch(UpdateSettingsAction(settings.state.config.copy(photoGesture = mode)))
        actions.clear()
    }

    @Test
    fun volumeKeysZoomTakePhotosOrChangeTheVolumeAsTheGestureSettingSays() {
        val screen = CameraScreen().apply { openSession() }
        val zoom = { screen.get<CaptureParamsStore>().state.config.commonCaptureConfig.zoom }

        screen.gesture(GestureMode.ZOOM)
        assertTrue(screen.key(KeyEvent.KEYCODE_VOLUME_UP))
        // Starting from zoom 1, one up step gives 1.1 and one down step returns to 1; the 1e-4
        // tolerance absorbs float rounding.
        assertEquals(1.1f, zoom(), 1e-4f)
        assertTrue(screen.key(KeyEvent.KEYCODE_VOLUME_DOWN))
        assertEquals(1f, zoom(), 1e-4f)

        screen.gesture(GestureMode.PICTURE)
        assertTrue(screen.key(KeyEvent.KEYCODE_VOLUME_DOWN))
        // Under PICTURE the down key counts as a shot: one EmptyAppAction is recorded and the
        // photo store is capturing.
        assertEquals(listOf(EmptyAppAction::class), screen.actions.map { it::class })
        assertTrue(screen.get<PhotoStore>().state.capturing)

        screen.gesture(GestureMode.VOLUME)
        // The return value is not checked here; the key must dispatch nothing and leave zoom at 1.
        screen.key(KeyEvent.KEYCODE_VOLUME_UP)
        assertEquals(emptyList<Any>(), screen.actions)
        assertEquals(1f, zoom(), 1e-4f)

        // In video the key only stops a running recording: with none running it is left to the system.
        val settings = screen.get<UiSettingsStore>()
        screen.dispatcher.dispatch(UpdateSettingsAction(settings.state.config.copy(videoGesture = GestureMode.PICTURE)))
        val sessionStore = screen.get<SessionStore>()
        // The video gesture is set to PICTURE before switching to VIDEO mode, so the check below
        // is about having no recording, not about the gesture.
        screen.dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(mode = CameraMode.VIDEO)))
        screen.actions.clear()
        assertFalse(screen.key(KeyEvent.KEYCODE_VOLUME_DOWN))
        // The filter keeps only capture and stop actions, so session actions from the mode switch
        // do not fail the check.
        assertEquals(emptyList<Any>(), screen.actions.filter { it is EmptyAppAction || it is StopRecordingAction })
    }

    @Test
    fun theMemoryViewShowsTheSharedPoolAndFollowsAllocations() {
        val screen = CameraScreen()
        val view = screen.activity.findViewById<MemoryPoolDebugView>(R.id.memoryDebugView)!!
        val label = view.getChildAt(0) as TextView
        val pool = MemoryPoolHolder.sharedPool
        // The baseline is read before allocating because the pool is shared and may already hold
        // blocks.
        val used = pool.usedSize

        // The request is 1 shl 20 = 1,048,576 bytes, but the expected text adds block.capacity,
        // not the requested size.
        val block = pool.allocate(1 shl 20)
        screen.idle()
        // The label is split on "/"; index 0 must be the used size and index 2 the total capacity,
        // each in formatSize form, and index 1 is not checked.
        val shown = label.text.split("/")
        assertEquals(formatSize(used + block.capacity), shown[0])
        assertEquals(formatSize(pool.totalCapacity), shown[2])
        // Renders the view into an ARGB_8888 bitmap the size of the view, then scans its middle
        // row for a yellow pixel.
        val bar = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Plain blocks are drawn yellow
        assertTrue((0 until bar.width).any { bar.getPixel(it, bar.height / 2) == Color.YELLOW })

        // After this retain and release pair, and an idle, the used part of the label must be back
        // at the baseline.
        block.retain(null)
        block.release(null)
        screen.idle()
        assertEquals(formatSize(used), label.text.split("/")[0])
    }
}
