package com.zensatra.camera.session

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.os.Looper
import android.util.Size
import app.camera.FlashMode
import app.logging.core.Logger
import camera.settings.migration.NavigationHelper
import camera.settings.migration.SharedPreferencesHelper
import camera.torch.TorchController
import com.zensatra.camera.app.AppModule
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.launch.AppStartedAction
import com.zensatra.camera.persistence.PersistenceController
import com.zensatra.camera.session.capture.CameraHelper
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.session.capture.FlashState
import com.zensatra.camera.session.capture.FocusPresenter
import com.zensatra.camera.session.capture.ZoomController
import com.zensatra.camera.session.common.CommonCaptureConfig
import com.zensatra.camera.session.config2.PhotoParamsConfig
import com.zensatra.camera.session.focus.AfAeStore
import com.zensatra.camera.session.focus.FocusTapHandler
import com.zensatra.camera.session.preview.PreviewRenderer
import com.zensatra.camera.video.RecordingController
import mini.Dispatcher
import mini.MiniGen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.zensatra.camera.photo.PhotoCaptureController
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraSessionTest {

    /**
     * Assigned in setUp. The provider returns this field when asked, and the singletons that take
     * the provider are built only on their first instance() call, which comes after the
     * assignment.
     */
    private lateinit var kodein: Kodein
    private val provider = object : KodeinProvider {
        override fun provideKodein() = kodein
    }
    private lateinit var dispatcher: Dispatcher
    private lateinit var sessionStore: SessionStore
    private lateinit var afAeStore: AfAeStore
    private lateinit var cameraHelper: CameraHelper
    private lateinit var sessionController: CameraSessionController
    private lateinit var requests: CaptureRequestController

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The host cameras are installed before the graph resolves CameraManager.
        CameraHost.install(context)
        kodein = Kodein {
            bind<Context>() with instance(context)
            bind<CameraManager>() with instance(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
            bind<SharedPreferencesHelper>() with singleton { SharedPreferencesHelper(context) }
            import(AppModule.createModule())
            bind<Dispatcher>() with singleton { MiniGen.newDispatcher() }
            // In this graph, PersistenceController resolves to NavigationHelper.
            bind<PersistenceController>() with singleton { NavigationHelper(provider) }
            bind<SessionStore>() with singleton { SessionStore(provider) }
            bind<CaptureParamsStore>() with singleton { CaptureParamsStore(provider) }
            bind<AfAeStore>() with singleton { AfAeStore(provider) }
            bind<CameraHelper>() with singleton { CameraHelper(provider) }
            bind<CameraSessionController>() with singleton { CameraSessionController(provider) }
            bind<SessionConfigAdjuster>() with singleton { SessionConfigAdjuster() }
            bind<FocusPresenter>() with singleton { FocusPresenter(provider) }
            bind<FlashState>() with singleton { FlashState(provider) }
            bind<ZoomController>() with singleton { ZoomController(provider) }
            bind<CaptureRequestController>() with singleton { CaptureRequestController(provider) }
            bind<PhotoCaptureController>() with singleton { PhotoCaptureController(provider) }
            bind<RecordingController>() with singleton { RecordingController(instance(), provider) }
            bind<PreviewRenderer>() with singleton { PreviewRenderer() }
            bind<FocusTapHandler>() with singleton { FocusTapHandler(instance(), instance(), instance()) }
        }
        val direct = kodein.direct
        dispatcher = direct.instance()
        sessionStore = direct.instance()
        afAeStore = direct.instance()
        cameraHelper = direct.instance()
        sessionController = direct.instance()
        requests = direct.instance()
        // Only these three stores receive dispatched actions. The other bindings are reached
        // through the graph.
        MiniGen.subscribe(dispatcher, listOf(sessionStore, direct.instance<CaptureParamsStore>(), afAeStore))

        // What the preview view reports once its texture is available.
        dispatcher.dispatch(AppStartedAction)
        // copy keeps everything else in the store's current config.
        dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(
            previewTextureSize = Size(1080, 1440), previewMaxImages = 35)))
    }

    /**
     * Polls every 10 ms while idling the main looper. After 60 s, check throws an
     * IllegalStateException whose message includes the session state.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out; session state ${sessionStore.state}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Waits until three things hold: the session task has succeeded, the holder's device has the
     * requested id, and the latest request carries a focus-trigger cancel.
     */
    private fun openSession(cameraId: String) {
        dispatcher.dispatch(OpenCameraAction(cameraId))
        // The first preview request comes with a focus-trigger cancel once the session runs.
        waitUntil { sessionStore.state.openSessionTask.isSuccess &&
            sessionController.state.sessionHolder?.cameraDevice?.id == cameraId &&
            lastValue(CaptureRequest.CONTROL_AF_TRIGGER) == CameraMetadata.CONTROL_AF_TRIGGER_CANCEL }
    }

    /**
     * Null until the request controller has sent its first request.
     */
    private fun <T> lastValue(key: CaptureRequest.Key<T>): T? = requests.lastRequest?.get(key)

    /** What the running session's repeating request carries (a focus trigger sent from a coroutine may come later with an older config). */
    private fun <T> repeatingValue(key: CaptureRequest.Key<T>): T? =
        CameraSessionShadow.repeating[sessionController.state.sessionHolder?.sessionController?.session]?.last()?.request?.get(key)

    @Test
    fun openCameraCreatesSessionAndCloseCameraClosesIt() {
        openSession("0")
        assertEquals("0", cameraHelper.state.cameraDevice?.id)
        // A LIMITED camera captures stills as JPEG.
        assertEquals(ImageFormat.JPEG, sessionController.state.sessionHolder!!.captureImageReader!!.imageFormat)

        dispatcher.dispatch(SessionAction())
        // Closing returns the open-camera task to idle and clears both the device and the session
        // holder.
        assertTrue(sessionStore.state.openCameraTask.isIdle)
        assertNull(cameraHelper.state.cameraDevice)
        assertNull(sessionController.state.sessionHolder)
    }

    @Test
    fun openingACameraThatIsGoneEndsInFailure() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Camera "1" is removed first, so opening it can only fail.
        shadowOf(manager).removeCamera("1")
        dispatcher.dispatch(OpenCameraAction("1"))
        waitUntil { sessionStore.state.openCameraTask.isFailure }
        // The session task stays idle, since no session was ever attempted.
        assertTrue(sessionStore.state.openSessionTask.isIdle)
    }

    @Test
    fun switchingCameraClosesTheFirstAndOpensTheFront() {
        openSession("0")
        val back = cameraHelper.state.cameraDevice
        openSession("1")
        assertTrue(sessionStore.state.config.cameraProperties.isFrontFacing)
        // The front camera's sensor orientation is 270.
        assertEquals(270, sessionController.state.sessionHolder!!.cameraProperties.orientation)
        assertTrue(back !== cameraHelper.state.cameraDevice)
        // After the switch, the back camera is no longer in the camera map.
        assertNull(cameraHelper.state.cameraMap["0"])
    }

    @Test
    fun tapSetsRegionsAndTriggerAndAfResultReachesAfAeStore() {
        openSession("0")
        // (540, 720) is the centre of the 1080x1440 preview set in setUp.
        kodein.direct.instance<FocusTapHandler>().focusAt(PointF(540f, 720f))
        assertEquals(CameraMetadata.CONTROL_AF_MODE_AUTO, lastValue(CaptureRequest.CONTROL_AF_MODE))
        assertEquals(1, lastValue(CaptureRequest.CONTROL_AF_REGIONS)!!.size)
        assertEquals(1, lastValue(CaptureRequest.CONTROL_AE_REGIONS)!!.size)

        // The START trigger goes out only once the lens reports AF mode AUTO.
        val holder = sessionController.state.sessionHolder!!
        // Simulates the camera's result reporting AF mode AUTO with an inactive AF state.
        CameraHost.deliverResult(requests.captureCallback, holder.sessionController.session, requests.lastRequest!!,
            mapOf(CaptureResult.CONTROL_AF_MODE to CameraMetadata.CONTROL_AF_MODE_AUTO,
                CaptureResult.CONTROL_AF_STATE to CameraMetadata.CONTROL_AF_STATE_INACTIVE))
        waitUntil { lastValue(CaptureRequest.CONTROL_AF_TRIGGER) == CameraMetadata.CONTROL_AF_TRIGGER_START }
        // A FOCUSED_LOCKED result ends the focus task with success.
        CameraHost.deliverResult(requests.captureCallback, holder.sessionController.session, requests.lastRequest!!,
            mapOf(CaptureResult.CONTROL_AF_MODE to CameraMetadata.CONTROL_AF_MODE_AUTO,
                CaptureResult.CONTROL_AF_STATE to CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED))
        waitUntil { afAeStore.state.focusingTask.isSuccess }
    }

    @Test
    @Config(shadows = [CameraSessionShadow::class])
    fun zoomSetsTheCropRegionWithinTheMaximum() {
        openSession("0")
        dispatcher.dispatch(UpdateCaptureRequestAction(commonConfig = CommonCaptureConfig(zoom = 2f)))
        // At 2x zoom the crop is 2000x1500, centred, which implies a 4000x3000 region.
        waitUntil { repeatingValue(CaptureRequest.SCALER_CROP_REGION) == Rect(1000, 750, 3000, 2250) }

        dispatcher.dispatch(UpdateCaptureRequestAction(commonConfig = CommonCaptureConfig(zoom = 20f)))
        // A zoom of 20 still gives a 500x376 crop, one eighth of 4000x3000, with the half pixels
        // rounded to 1312 and 1688.
        waitUntil { repeatingValue(CaptureRequest.SCALER_CROP_REGION) == Rect(1750, 1312, 2250, 1688) }
    }

    @Test
    @Config(shadows = [CameraSessionShadow::class])
    fun eachFlashModeSetsItsAeModeAndTheTorchLockIsHeldWhileOn() {
        openSession("0")
        // Each FlashMode's value must appear as CONTROL_AE_MODE in the repeating request.
        for (mode in FlashMode.values()) {
            dispatcher.dispatch(UpdateCaptureRequestAction(photoConfig = PhotoParamsConfig(aeMode = mode)))
            waitUntil { repeatingValue(CaptureRequest.CONTROL_AE_MODE) == mode.value }
        }

        // The count is read first, so the check is relative to any holds taken before this point.
        val holds = Logger.firewall.holds
        TorchController.setTorch(true)
        assertEquals(holds + 1, Logger.firewall.holds)
        TorchController.setTorch(false)
        assertEquals(holds, Logger.firewall.holds)
    }
}

