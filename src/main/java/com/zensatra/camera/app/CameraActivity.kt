/*
 * Hosts the camera screen. It builds a Kodein container from the app container plus the camera and
 * store modules, registers the stores with the dispatcher, and turns lifecycle events into
 * dispatched actions: config and start on create, camera close on pause, camera reopen on resume,
 * and a session action on destroy. Reactive pipelines over the session, storage and video stores
 * drive the UI side effects: sizing the shutter area, tinting the control backgrounds, the
 * storage-full dialog, recovery from recording errors and returning a saved item to a launching
 * app. Every pipeline is tracked and disposed in onDestroy.
 */
package com.zensatra.camera.app

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensatra.camera.R
import com.zensatra.camera.billing.BillingRepository
import com.zensatra.camera.launch.AppStartedAction
import com.zensatra.camera.launch.LaunchIntentParser
import com.zensatra.camera.launch.LaunchPlan
import com.zensatra.camera.launch.LaunchSessionOverride
import com.zensatra.camera.launch.LaunchSessionRequest
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.session.SessionAction as CloseCameraAction
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.ResetSessionAction
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.session.SessionState
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.settings.AspectRatio
import com.zensatra.camera.storage.StorageData
import com.zensatra.camera.storage.StorageState
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.storage.createInsufficientStorageDialog
import com.zensatra.camera.util.AdMobHelper
import com.zensatra.camera.util.DisplayHelper
import com.zensatra.camera.video.VideoState
import com.zensatra.camera.video.VideoState.VideoStatus
import com.zensatra.camera.video.VideoStore
import app.util.defaultSize
import app.util.ratioOf
import com.debugging.views.setupMemoryPoolStats
import com.google.android.gms.ads.MobileAds
import app.ads.VolumeKeyHandler
import app.logging.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.io.Closeable
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlinx.android.synthetic.main.camera_activity.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mini.CloseableTracker
import mini.DefaultCloseableTracker
import mini.Dispatcher
import mini.LoggerInterceptor
import mini.MiniGen
import mini.Store
import mini.rx.DefaultSubscriptionTracker
import mini.rx.SubscriptionTracker
import mini.rx.flowable
import mini.uiHandler
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

/**
 * Implements both tracker interfaces by delegating to the two default trackers below, so each
 * `.track()` in this class registers a disposable or closeable for cleanup in onDestroy.
 */
class CameraActivity : AppCompatActivity(), KodeinAware, KodeinProvider,
        CloseableTracker, SubscriptionTracker {

  /**
   * Holds the last storage dialog so that, while it is showing, further storage states do not
   * stack a second one on top.
   */
  private var dialog: AlertDialog? = null
  private val closeableTracker = DefaultCloseableTracker()
  private val subscriptionTracker = DefaultSubscriptionTracker()

  /**
   * Lazy, so bindings are resolved on first access of a `by instance()` property, after the
   * activity exists; `extend` inherits every binding of the app container, and the activity itself
   * is bound both as KodeinProvider and, under a tag, as Activity.
   */
  override val kodein: Kodein = Kodein.lazy(init = {
    bind<KodeinProvider>() with instance(this@CameraActivity)
    bind<Activity>(tag = "ActivityTag") with instance(this@CameraActivity)
    extend(AppHolder.getApp().kodein)
    import(CameraModule.module())
    import(AppStoreModule.create())
  })

  /**
   * These delegates resolve from kodein on first read, which happens in onCreate after
   * super.onCreate.
   */
  private val dispatcher: Dispatcher by instance()
  private val stores: Set<Store<*>> by instance()
  private val sessionStore: SessionStore by instance()
  private val storageStore: StorageStore by instance()
  private val videoStore: VideoStore by instance()
  private val gestureEventHelper: VolumeKeyHandler by instance()
  private val permissionsHelper: PermissionsHelper by instance()
  private val billingRepository: BillingRepository by instance()
  private val admobHelper: AdMobHelper by instance()
  private val displayHelper: DisplayHelper by instance()

  /**
   * Pair order is (external, internal), matching the destructuring in observeStateErrors.
   */
  private object StorageFullMapper : Function<StorageState, Pair<Boolean, Boolean>> {
    override fun apply(it: StorageState): Pair<Boolean, Boolean> {
      return Pair(it.externalStorageFull, it.internalStorageFull)
    }
  }

  /**
   * With a back stack, only the entry showing the tagged settings fragment is handled here; any
   * other entry falls back to the default pop.
   */
  override fun onBackPressed() {
    val fm = this.supportFragmentManager
    if (fm.backStackEntryCount > 0) {
      val frag = fm.findFragmentByTag("camera_settings_fragment")
      if (frag == null) {
        super.onBackPressed()
      } else {
        // Hides the settings fragment and pops the back-stack entry that opened it, so the next
        // back press can leave the activity.
        fm.beginTransaction()
          .setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
          .hide(frag)
          .commit()
        fm.popBackStack()
      }
    } else {
      // With an empty back stack the activity finishes at once when ad-free or when no exit
      // interstitial was shown; when showExitInterstitial returns true, finish is not called here.
      if (admobHelper.isAdFree() || !admobHelper.showExitInterstitial()) finish()
    }
  }

  override fun provideKodein(): Kodein = kodein

  /**
   * Order matters: stores are subscribed and initialized before any dispatch, so ConfigAction,
   * AppStartedAction and the launch plan all reach initialized stores.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.camera_activity)
    keepScreenOn()

    // Register stores to Dispatcher
    MiniGen.subscribe(dispatcher, stores.toList()).track()

    // Initialize stores
    stores.forEach { it.initialize() }

    // Log dispatcher states
    dispatcher.addInterceptor(LoggerInterceptor(stores, { tag, msg ->
      Logger.tag = tag
      Logger.d { msg }
    }))

    // Memory pool stats view
    memoryDebugView.setupMemoryPoolStats()

    // Initialize ads in background unless ads were removed by a purchase
    GlobalScope.launch {
      // Runs on GlobalScope, outside the activity lifecycle; purchases are refreshed before
      // loading so the sku check sees the latest list.
      billingRepository.refreshPurchases()

      val purchases = billingRepository.loadPurchases()
      val hassku = purchases.any { it.sku == "remove_ads" }

      // Any purchase with the remove_ads sku skips ad SDK initialization and ad loading entirely.
      if (hassku) return@launch

      // Initialize Ads
      MobileAds.initialize(this@CameraActivity, getString(R.string.ADMOB_APP_ID))

      // The coroutine runs on a background dispatcher, so ad loading is posted back to the UI
      // handler.
      uiHandler.post { admobHelper.loadAds() }
    }

    dispatcher.dispatch(ConfigAction())

    // Without permissions nothing is started here; onResume requests them instead.
    if (permissionsHelper.hasPermissions()) {
      // Start only when the permissions are granted.
      dispatcher.dispatch(AppStartedAction)
    }

    // Called ONLY once after first layout pass.
    cameraLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Removed first so the callback runs once; both observers need measured views, because
        // adjustShutterArea reads the content height.
        cameraLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        observeShutterAreaChanges()
        observeControlsBackground()
      }
    })

    handleLaunchIntent()

    observeStateErrors()
  }

  /**
   * Disposing subscriptions and closeables stops the store pipelines from touching views of a
   * destroyed activity.
   */
  override fun onDestroy() {
    super.onDestroy()
    this.clearSubscriptions()
    this.clearCloseables()
    billingRepository.disconnect()
    LaunchIntentParser.unbind(this)

    dispatcher.dispatch(SessionAction())
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // A volume key consumed by the handler is not passed on to the default key handling.
    if (gestureEventHelper.onVolumeKey(keyCode, this)) {
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onPause() {
    super.onPause()
    // CloseCameraAction is the import alias of the session package's SessionAction.
    dispatcher.dispatch(CloseCameraAction())
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onResume() {
    super.onResume()

    // Each resume either reopens the camera with the stored cameraId or asks for permissions
    // again.
    if (permissionsHelper.hasPermissions())
      restoreSessionState()
    else
      permissionsHelper.requestPermissions()
  }

  private fun keepScreenOn() {
    window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  /**
   * Sizes the shutter area to fill the height left below the preview. Example: width 1080 and a
   * 1440x1080 preview give a ratio of 1.333, so 4:3 and a preview height of 1440; with content
   * height 2200 and both dimensions at 100px, the shutter area is 2200 − 1440 − 100 − 100 = 560.
   */
  private fun adjustShutterArea() {
    val screenWidth = displayHelper.getScreenSize(this).x
    val actualScreenHeight = findViewById<View>(android.R.id.content)!!.height
    val previewSize = sessionStore.state.config.previewSize

    // Desired preview aspect-ratio.
    val nonFullScreenAspectRatio: AspectRatio = run {
      var ratio = previewSize.ratioOf()
      // Inverting ratios of 1 or less makes portrait and landscape preview sizes map to the same
      // aspect ratio.
      if (ratio <= 1f) {
        ratio = 1 / ratio
      }
      AspectRatio.fromRatio(ratio)
    }

    Logger.d { "Adjusting shutter area for aspect ratio $nonFullScreenAspectRatio and previewSize $previewSize" }

    // Preview height in desired aspect-ratio
    val previewHeight: Float = when (nonFullScreenAspectRatio) {
      AspectRatio.ASPECT_RATIO_3_2 -> screenWidth * 3f / 2f
      AspectRatio.ASPECT_RATIO_5_3 -> screenWidth * 5f / 3f
      else -> screenWidth * 4f / 3f
    }

    // Quick settings bar height (only for 4:3 preview)
    val quickSettingsBarHeight = when (nonFullScreenAspectRatio) {
      AspectRatio.ASPECT_RATIO_4_3 -> resources.getDimensionPixelSize(R.dimen.quick_settings_bar_height)
      else -> 0
    }

    // Holds whether the intent is a capture intent; when true, the tab layout height is not
    // subtracted and the shutter area's margins are zeroed.
    val hasPermission = LaunchIntentParser.isCaptureIntent(intent)

    // Shutter-area height in desired aspect-ratio
    val shutterAreaHeight: Float = actualScreenHeight - previewHeight - quickSettingsBarHeight - if (hasPermission) 0 else resources.getDimensionPixelSize(R.dimen.tab_layout_height)

    // Compares against the truncated height, so an already sized area keeps its layout params and
    // no extra layout is requested.
    if (shutter_area.height == shutterAreaHeight.toInt()) return // Already adjusted.

    val shutterArea: View = this.findViewById<View>(R.id.shutter_area) as View
    val localLayoutParams = shutterArea.layoutParams

    if (hasPermission) {
      (localLayoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
    }

    localLayoutParams.height = shutterAreaHeight.toInt()

    shutterArea.layoutParams = localLayoutParams
  }

  /**
   * Builds a LaunchPlan from the intent's permission check, session request and override, applies
   * any config change, and dispatches the plan last.
   */
  private fun handleLaunchIntent() {
    val intent = intent

    val hasPermissions = LaunchIntentParser.checkPermissions(this, intent)
    val sessionRequest = LaunchIntentParser.parseSessionRequest(intent)
    val sessionOverride = LaunchIntentParser.parseSessionOverride(intent)

    val launchPlan = LaunchPlan(hasPermissions, sessionRequest, sessionOverride)

    // The denied callback is registered before the request, so a denial finishes the activity.
    if (launchPlan.shouldRequestPermissions) {
      // Finish this activity if the permission request is denied.
      LaunchIntentParser.setPermissionDeniedCallback(this) { finish() }
      LaunchIntentParser.requestPermissions(this)
    }

    // The config update is dispatched before the launch plan, so stores see the new camera and
    // mode first.
    if (launchPlan.sessionRequest != null || launchPlan.sessionOverride != null) applySessionOverride(launchPlan.sessionRequest, launchPlan.sessionOverride)

    if (launchPlan.sessionRequest != null)
      observeThirdPartyRequest()

    dispatcher.dispatch(launchPlan)
  }

  /**
   * Precedence is override over request over the current config. Example: a request for mode M
   * with no override gives cameraId "0" and mode M; with an override as well, both its cameraId
   * and its mode win.
   */
  private fun applySessionOverride(request: LaunchSessionRequest?, override: LaunchSessionOverride?) {
    var cameraId = sessionStore.state.config.cameraId
    var mode = sessionStore.state.config.mode

    if (request != null) {
      mode = request.mode
      cameraId = "0"
    }

    if (override != null) {
      cameraId = override.cameraId
      mode = override.mode
    }

    dispatcher.dispatch(sessionStore.state.config.copy(
        cameraId = cameraId,
        mode = mode
    ).let { UpdateSessionConfigAction(it) })
  }

  private fun observeStateErrors() {
    storageStore.flowable()
        .map(StorageFullMapper)
        .subscribe {
          val (isExternalStorageFull, isInternalStorageFull) = it

          // While the dialog is showing, new storage states are ignored; a new dialog is only
          // built after the old one is dismissed.
          if (dialog != null && dialog!!.isShowing) return@subscribe

          if (isExternalStorageFull || isInternalStorageFull) {
            // The dialog is only created and shown when some storage is full.
            dialog = createInsufficientStorageDialog(this, isExternalStorageFull)

            dialog?.show()
          }
        }
        .track()

    // Null statuses are dropped and distinctUntilChanged lets only a change into ERROR through, so
    // one failure gives one session reset and one toast, not one per repeated ERROR state.
    videoStore.flowable()
        .filter(VideoStatePresentPredicate())
        .map(VideoStateMapper())
        .distinctUntilChanged()
        .filter(VideoErrorStatePredicate)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          dispatcher.dispatch(ResetSessionAction())

          Toast.makeText(this, R.string.video_recording_error_text, Toast.LENGTH_LONG).show()
        }
        .track()
  }

  /**
   * Lets only the ERROR status reach the reset handler.
   */
  private object VideoErrorStatePredicate : Predicate<VideoStatus> {
    override fun test(it: VideoStatus): Boolean {
      return it == VideoStatus.ERROR
    }
  }

  /**
   * Set up only for launches that carry a session request. It waits until the storage state holds
   * both a third-party request and a saved item, and distinctUntilChanged keeps the same last item
   * from being delivered twice.
   */
  private fun observeThirdPartyRequest() {
    storageStore.flowable()
        .filter(ThirdPartyRequestPredicate)
        .filter(LastStorageItemPresentPredicate())
        .map(LastStorageItemMapper())
        .distinctUntilChanged()
        .observeOn(Schedulers.io())
        .subscribe { lastSavedItem ->
          val request = storageStore.state.thirdPartyRequest!!

          // Delivery runs on the io scheduler; finish is posted to the UI thread and happens only
          // when deliverResult returns true.
          if (LaunchIntentParser.deliverResult(this, request, lastSavedItem)) {
            // Finish on the UI thread once the result was delivered.
            runOnUiThread { finish() }
          }
        }
        .track()
  }

  /**
   * Lets through only states whose mediaSavedData list is not empty, so the mapper below gets a
   * last item.
   */
  private class LastStorageItemPresentPredicate : Predicate<StorageState> {
    override fun test(it: StorageState): Boolean {
      return it.mediaSavedData.lastOrNull() != null
    }
  }

  private class LastStorageItemMapper : Function<StorageState, StorageData> {
    override fun apply(it: StorageState): StorageData? {
      return it.mediaSavedData.lastOrNull()
    }
  }

  /**
   * Gates delivery on a third-party request being stored, which the subscriber then reads with
   * `!!`.
   */
  private object ThirdPartyRequestPredicate : Predicate<StorageState> {
    override fun test(it: StorageState): Boolean {
      return it.thirdPartyRequest != null
    }
  }

  companion object

  /**
   * Reopens the camera named by the current session config's cameraId.
   */
  private fun restoreSessionState() {
    dispatcher.dispatch(OpenCameraAction(sessionStore.state.config.cameraId))
  }

  /**
   * The debounce of 250 ms collapses bursts of config changes into one resize, and observeOn moves
   * that resize onto the main thread, where views may be changed.
   */
  private fun observeShutterAreaChanges() {
    sessionStore.flowable()
        .filter(SessionRequestPresentPredicate())
        .map(SessionRequestMapper())
        .distinctUntilChanged()
        .filter(NonDefaultSizePredicate)
        .debounce(250L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { adjustShutterArea() }
        .track()
  }

  /**
   * Configs whose previewSize equals defaultSize() never trigger a resize.
   */
  private object NonDefaultSizePredicate : Predicate<SessionConfig> {
    override fun test(it: SessionConfig): Boolean {
      return it.previewSize != defaultSize()
    }
  }

  /**
   * An active status gives transparent controls and an inactive one the semi-transparent color;
   * distinctUntilChanged repaints only when the flag flips.
   */
  private fun observeControlsBackground() {
    videoStore.flowable()
        .filter(VideoSessionTapPredicate())
        .map(VideoSessionIdMapper())
        .distinctUntilChanged()
        .subscribe {
          val backgroundResId = if (it) android.R.color.transparent else R.color.semi_transparent_controls_color

          shutter_area.setBackgroundResource(backgroundResId)
          quick_settings_container.setBackgroundResource(backgroundResId)
        }
        .track()
  }

  /**
   * Together with the mapper below, passes only states whose isActive is not null and then emits
   * that flag.
   */
  private class VideoSessionTapPredicate : Predicate<VideoState> {
    override fun test(it: VideoState): Boolean {
      return it.status.isActive != null
    }
  }

  private class VideoSessionIdMapper : Function<VideoState, Boolean> {
    override fun apply(it: VideoState): Boolean {
      return it.status.isActive
    }
  }

  /**
   * Pairs with VideoStatePresentPredicate, which drops null statuses before this mapper runs.
   */
  private class VideoStateMapper : Function<VideoState, VideoStatus> {
    override fun apply(it: VideoState): VideoStatus? {
      return it.status
    }
  }

  private class VideoStatePresentPredicate : Predicate<VideoState> {
    override fun test(it: VideoState): Boolean {
      return it.status != null
    }
  }

  /**
   * Registers the disposable with subscriptionTracker; clearSubscriptions in onDestroy disposes
   * it.
   */
  override fun <T : Disposable> T.track(): T = with(subscriptionTracker) { this@track.track() }

  private class SessionRequestMapper : Function<SessionState, SessionConfig> {
    override fun apply(it: SessionState) = it.config
  }

  /**
   * Pairs with SessionRequestMapper, which then emits the session config.
   */
  private class SessionRequestPresentPredicate : Predicate<SessionState> {
    override fun test(it: SessionState): Boolean{
      return it.config != null
    }
  }

  /**
   * Registers the closeable with closeableTracker; clearCloseables in onDestroy handles it.
   */
  override fun <T : Closeable> T.track(): T = with(closeableTracker) { this@track.track() }

  override fun clearCloseables() = closeableTracker.clearCloseables()

  override fun clearSubscriptions() = subscriptionTracker.clearSubscriptions()
}
