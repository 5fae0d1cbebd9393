package com.zensatra.camera.app

import app.ads.LocationTracker
import app.ads.SoundPlayer
import app.ads.VolumeKeyHandler
import com.zensatra.camera.analytics.Analytics
import com.zensatra.camera.analytics.SettingKeyAction
import com.zensatra.camera.battery.BatteryController
import com.zensatra.camera.billing.BillingRepository
import com.zensatra.camera.face_detection.FaceDetectionStore
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.photo.PhotoCaptureController
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionConfigAdjuster
import com.zensatra.camera.session.capture.CameraHelper
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.session.capture.FlashState
import com.zensatra.camera.session.capture.FocusPresenter
import com.zensatra.camera.session.capture.ZoomController
import com.zensatra.camera.session.focus.AfAeStore
import com.zensatra.camera.session.focus.FocusTapHandler
import com.zensatra.camera.storage.MediaStoreHelper
import com.zensatra.camera.storage.SdCardController
import com.zensatra.camera.storage.StorageController
import com.zensatra.camera.util.AdMobHelper
import com.zensatra.camera.util.AppOpinionHelper
import com.zensatra.camera.util.DisplayHelper
import com.zensatra.camera.video.BaseVideoRecorder
import com.zensatra.camera.video.MediaRecorderControllerState
import com.zensatra.camera.video.RecordingController
import com.zensatra.camera.video.VideoStore
import com.zensatra.ultracore.image.processing.HDRProcessor
import mini.Store
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.inSet
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The camera screen's stores and controllers: [StoreModule] with the bindings made by the factory
 * objects of this package. Every binding is a singleton of the importing container, and the
 * `Set<Store<*>>` holds each of the 13 stores once, as the instance bound by its type.
 */
object AppStoreModule {

    fun create(): Kodein.Module = Kodein.Module("appStore") {
        import(StoreModule.storeProvider())

        bind<AfAeStore>() with singleton(creator = AfAeStoreFactory)
        bind<CaptureParamsStore>() with singleton(creator = CaptureParamsStoreFactory)
        bind<FaceDetectionStore>() with singleton(creator = FaceDetectionStoreFactory)
        bind<VideoStore>() with singleton(creator = VideoStoreFactory)

        bind<Store<*>>().inSet() with singleton(creator = StoreProvider)
        bind<Store<*>>().inSet() with singleton(creator = StoreSingleton)
        bind<Store<*>>().inSet() with singleton(creator = StoreSingletonAlt)
        bind<Store<*>>().inSet() with singleton(creator = StoreSingletonProvider)
        bind<Store<*>>().inSet() with singleton(creator = SingletonStoreFactory)
        bind<Store<*>>().inSet() with singleton(creator = AnalyticsStoreFactory2)
        bind<Store<*>>().inSet() with singleton(creator = AnalyticsStoreFactoryS)
        bind<Store<*>>().inSet() with singleton(creator = FaceDetectionStoreProvider)

        bind<CameraHelper>() with singleton(creator = SessionCoordinatorFactory)
        bind<FocusPresenter>() with singleton(creator = SessionWrapperFactory)
        bind<ZoomController>() with singleton(creator = SessionWrapperFactory2)
        bind<FlashState>() with singleton(creator = SessionControllerFactory2)
        bind<CaptureRequestController>() with singleton { CaptureRequestController(instance()) }
        bind<FocusTapHandler>() with singleton(creator = AfAeFactory)
        bind<SessionConfigAdjuster>() with singleton(creator = SessionFactory)
        bind<PhotoCaptureController>() with singleton(creator = PhotoHelperFactory)
        bind<RecordingController>() with singleton(creator = VideoSessionFactory)
        bind<BaseVideoRecorder<MediaRecorderControllerState>>(tag = CameraMode.VIDEO) with singleton(creator = VideoLinkFactory)
        bind<BaseVideoRecorder<MediaRecorderControllerState>>(tag = CameraMode.TIME_LAPSE) with singleton(creator = EncoderFactory)
        bind<BaseVideoRecorder<MediaRecorderControllerState>>(tag = CameraMode.FAST_MOTION) with singleton(creator = CameraCaptureFactory)
        bind<BaseVideoRecorder<MediaRecorderControllerState>>(tag = CameraMode.SLOW_MOTION) with singleton(creator = VideoRecorderWrapperFactory)
        bind<StorageController>() with singleton { StorageController(instance()) }
        bind<MediaStoreHelper>() with singleton(creator = StorageFactory)
        bind<SdCardController>() with singleton(creator = StorageWrapperFactory)
        bind<SettingKeyAction>() with singleton { instance<Analytics>() }
        bind<HDRProcessor>() with singleton(creator = ContextBoundFactory)
        bind<BatteryController>() with singleton(creator = BatteryManagerFactory)

        bind<PermissionsHelper>() with singleton(creator = FocusPresenterFactory)
        bind<LocationTracker>() with singleton(creator = CameraPresenterFactory)
        bind<SoundPlayer>() with singleton(creator = SettingsFactory)
        bind<VolumeKeyHandler>() with singleton(creator = ManagerFactory)
        bind<BillingRepository>() with singleton(creator = ViewportProviderFactory)
        bind<AdMobHelper>() with singleton(creator = ActivityPresenterFactory)
        bind<AppOpinionHelper>() with singleton(creator = RemoteConfigPresenterFactory)
        bind<DisplayHelper>() with singleton { DisplayHelper() }
    }
}
