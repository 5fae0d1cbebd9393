/*
 * Maps the hardware volume keys to camera actions. onVolumeKey ignores all other keys and asks for
 * missing permissions. It then picks the photo or video gesture setting based on the current
 * session, and either dispatches a capture action, dispatches a zoom step, or returns false. The
 * stores and the dispatcher all come from the Kodein container supplied by the KodeinProvider.
 */
package app.ads

import android.app.Activity
import android.view.KeyEvent
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.roundToDecimals
import com.zensatra.camera.settings.GestureMode
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.video.StopRecordingAction
import com.zensatra.camera.video.VideoStore
import com.zensatra.camera.views.EmptyAppAction
import mini.BaseAction
import mini.Dispatcher
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

class VolumeKeyHandler(
        cameraKodein: KodeinProvider
) : KodeinAware {
    override val kodein: Kodein = cameraKodein.provideKodein()

    private val sessionStore: SessionStore by kodein.instance()
    private val uiSettingsStore: UiSettingsStore by kodein.instance()
    private val videoStore: VideoStore by kodein.instance()
    private val captureParamsStore: CaptureParamsStore by kodein.instance()
    private val permissionHelper: PermissionsHelper by kodein.instance()
    private val dispatcher: Dispatcher by kodein.instance()

    fun onVolumeKey(keyCode: Int, activity: Activity): Boolean {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            return false
        }

        // Without permissions, the key press starts a permission request but is reported as not
        // handled.
        if (!permissionHelper.hasPermissions()) {
            permissionHelper.requestPermissions(activity)
            return false
        }

        val gestureMode = if (sessionStore.state.isPhotoSession) {
            uiSettingsStore.state.config.photoGesture
        } else {
            uiSettingsStore.state.config.videoGesture
        }

        return when (gestureMode) {
            GestureMode.PICTURE -> dispatchCapture()
            GestureMode.ZOOM -> zoomByKey(keyCode)
            GestureMode.VOLUME -> false
        }
    }

    private fun dispatchCapture(): Boolean {
        // In a video session the key only stops an active recording and never starts one, so an
        // idle video session returns false.
        val action: BaseAction? = when {
            sessionStore.state.isPhotoSession -> EmptyAppAction()
            videoStore.state.status.isActive -> StopRecordingAction
            else -> null
        }

        return if (action != null) {
            dispatcher.dispatch(action)
            true
        } else {
            false
        }
    }

    private fun zoomByKey(keyCode: Int): Boolean {
        val isZoomIn = keyCode == KeyEvent.KEYCODE_VOLUME_UP
        val params = captureParamsStore.state.config.commonCaptureConfig

        val zoom = params.zoom
        // Each press scales zoom by 10 percent. For example, 2.0 becomes 2.2 on volume up and
        // about 1.818 on volume down, so up followed by down returns to the start value before
        // rounding.
        val newZoom = if (isZoomIn) zoom * 1.1f else zoom / 1.1f

        // Only zoom changes here; copy keeps the rest of the common capture config as it is in the
        // store.
        val action = UpdateCaptureRequestAction(commonConfig = params.copy(
                zoom = roundToDecimals(newZoom, 4.0)))

        dispatcher.dispatch(action)

        return true
    }
}
