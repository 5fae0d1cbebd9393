/*
 * Wires the camera app's stores to an action dispatcher by hand: each store class is matched to
 * the action classes it handles and to the store method that handles each one. newDispatcher hands
 * a fixed table to a new Dispatcher, and that table gives each action class the further types it
 * is also delivered under, such as AnalyticsAction, SilentAction or ScreenChangeEvent. The
 * subscribe methods then register one lambda per handled type on such a dispatcher. They gather
 * the returned handles into a CompositeCloseable for the caller. A dispatcher must come from
 * newDispatcher, or be built with the same table, for the fan-out to the shared types to reach the
 * analytics and screen-change handlers below.
 */
package mini

import app.base.core.dialog.DialogAction
import camera.settings.migration.SettingsMigrationCompleteAction
import app.ads.AppOpinionCompleteAction
import com.zensatra.camera.analytics.AnalyticsAction
import com.zensatra.camera.analytics.AnalyticsStore
import com.zensatra.camera.analytics.BaseMediaAction
import com.zensatra.camera.analytics.ScreenChangeEvent
import com.zensatra.camera.analytics.ScreenLayoutEvent
import com.zensatra.camera.app.SessionAction as ActivityDestroyedAction
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.battery.BatteryStatusEvent
import com.zensatra.camera.battery.BatteryStore
import com.zensatra.camera.face_detection.FaceAction
import com.zensatra.camera.face_detection.FaceDetectedAction
import com.zensatra.camera.face_detection.FaceDetectionStore
import com.zensatra.camera.launch.AppStartedAction
import com.zensatra.camera.launch.LaunchPlan
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.photo.PictureTypeAction
import com.zensatra.camera.photo.PictureTypeAction2
import com.zensatra.camera.photo.hdr.HdrAction
import com.zensatra.camera.photo.hdr.HdrStore
import com.zensatra.camera.rotation.DeviceRotatedAction
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.scenes.EnableSceneDetection as EnableSceneDetectionAction
import com.zensatra.camera.scenes.SceneChangedAction
import com.zensatra.camera.scenes.SceneDetectionStore
import com.zensatra.camera.session.CameraOpenedAction
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.ResetSessionAction
import com.zensatra.camera.session.SessionAction
import com.zensatra.camera.session.SessionCreatedAction
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.UpdateGeolocationAction
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.focus.AfAeStore
import com.zensatra.camera.session.focus.FocusChangedAction
import com.zensatra.camera.settings.ClearSettingsAction
import com.zensatra.camera.settings.SettingsTag
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.settings.UpdateBurstDataAction
import com.zensatra.camera.settings.UpdateSettingsAction
import com.zensatra.camera.settings.UpdateTutorialDataAction
import com.zensatra.camera.storage.MediaLoadedAction
import com.zensatra.camera.storage.MediaSavedAction
import com.zensatra.camera.storage.SaveVideoAction
import com.zensatra.camera.storage.SdCardPermissionGrantedAction
import com.zensatra.camera.storage.SdCardStatusChangedAction
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.storage.UpdateBurstStorageConfigAction
import com.zensatra.camera.storage.UpdateLastItemAction
import com.zensatra.camera.storage.UpdatePhotoStorageConfigAction
import com.zensatra.camera.video.FastMotionProcessStart
import com.zensatra.camera.video.FastMotionProcessed
import com.zensatra.camera.video.StartRecordingAction
import com.zensatra.camera.video.StopRecordingAction
import com.zensatra.camera.video.VideoRecordingErrorAction
import com.zensatra.camera.video.VideoStore
import com.zensatra.camera.views.CancelCountdownAction
import com.zensatra.camera.views.EmptyAction
import com.zensatra.camera.views.EmptyAppAction
import com.zensatra.camera.views.EmptySettingsAction
import com.zensatra.camera.views.ViewVisibilityEvent
import com.zensatra.camera.views.quick_settings.QuickSettingAction
import java.io.Closeable
import kotlin.reflect.KClass

/**
 * Holds no mutable state; the only stored data is the read-only actionTypes table, so every
 * dispatcher it creates shares the same routing.
 */
object MiniGen {
    /**
     * Each call returns a separate Dispatcher. Stores subscribed to one dispatcher receive nothing
     * dispatched on another, so callers must pass the instance they dispatch on to subscribe.
     */
    fun newDispatcher(): Dispatcher {
        // The table fans one action out to several handlers. For example, a MediaSavedAction lists
        // MediaSavedAction, BaseMediaAction and AnalyticsAction, so it reaches
        // StorageStore.mediaSaved and AnalyticsStore.onAnalyticsEvent. No container here
        // subscribes to BaseMediaAction.
        return Dispatcher(actionTypes)
    }

    /**
     * Subscribes the reducers of the given [container] store to the [dispatcher].
     * Throws [IllegalArgumentException] if the container is not a known store.
     */
    fun subscribe(dispatcher: Dispatcher, container: Any): Closeable {
        // Collects the handle from every dispatcher.subscribe call in the matched branch, so the
        // caller gets one Closeable per container however many reducers it has.
        val sub = CompositeCloseable()
        // Every registration in this file passes this same value. No reducer here is therefore
        // ranked above another by priority, and any ordering among them is left to Dispatcher.
        val priority: Int = 100

        // The branches are tested in this order and only the first match runs. An object that were
        // both a UiSettingsStore and a later type would get only the UiSettingsStore reducers.
        // Because container is a function parameter, the smart cast from each is check also holds
        // inside that branch's lambdas.
        if (container is UiSettingsStore) {
            // ClearSettingsAction is routed here to firstFrameArrived, and HdrStore registers
            // initEngine for the same class. When both stores are subscribed, one dispatch of
            // ClearSettingsAction reaches both.
            sub.add(dispatcher.subscribe(UpdateSettingsAction::class, priority, { a ->
                container.updateSettings(a)
            }))
            sub.add(dispatcher.subscribe(UpdateBurstDataAction::class, priority, { a ->
                container.updateBurstUiData(a)
            }))
            sub.add(dispatcher.subscribe(UpdateTutorialDataAction::class, priority, { a ->
                container.updateTutorialUiData(a)
            }))
            sub.add(dispatcher.subscribe(ClearSettingsAction::class, priority, { a ->
                container.firstFrameArrived(a)
            }))
        } else if (container is VideoStore) {
            // EmptyAppAction has three subscribers across the branches: this one,
            // FaceDetectionStore and PhotoStore, each through a method named
            // onShutterButtonPressed.
            sub.add(dispatcher.subscribe(EmptyAppAction::class, priority, { a ->
                container.onShutterButtonPressed(a)
            }))
            // VideoRecordingErrorAction is also listed under AnalyticsAction, so the same error
            // reaches AnalyticsStore.onAnalyticsEvent as well as onRecordingError.
            sub.add(dispatcher.subscribe(VideoRecordingErrorAction::class, priority, { a ->
                container.onRecordingError(a)
            }))
            sub.add(dispatcher.subscribe(StartRecordingAction::class, priority, { a ->
                container.onPauseButtonPressed(a)
            }))
            sub.add(dispatcher.subscribe(StopRecordingAction::class, priority, { a ->
                container.onStopRecording(a)
            }))
            sub.add(dispatcher.subscribe(FastMotionProcessStart::class, priority, { a ->
                container.onFastMotionProcessStart(a)
            }))
            sub.add(dispatcher.subscribe(FastMotionProcessed::class, priority, { a ->
                container.onFastMotionProcessed(a)
            }))
        } else if (container is SceneDetectionStore) {
            // SceneChangedAction is also listed under SilentAction, which no container in this
            // file subscribes to.
            sub.add(dispatcher.subscribe(SceneChangedAction::class, priority, { a ->
                container.sceneChanged(a)
            }))
            sub.add(dispatcher.subscribe(EnableSceneDetectionAction::class, priority, { a ->
                container.enableSceneDetection(a)
            }))
        } else if (container is StorageStore) {
            // StorageStore has the most reducers of any branch, thirteen in all. Several of them
            // share an action class with other stores, which is noted where each one is
            // registered.
            sub.add(dispatcher.subscribe(SaveVideoAction::class, priority, { a ->
                container.saveVideo(a)
            }))
            sub.add(dispatcher.subscribe(MediaSavedAction::class, priority, { a ->
                container.mediaSaved(a)
            }))
            // ConfigAction is also registered by BatteryStore and RotationStore, so a single
            // ConfigAction reaches all three. Here it pairs with the ActivityDestroyedAction
            // reducer below, one registering an SD-card observer and the other unregistering it.
            sub.add(dispatcher.subscribe(ConfigAction::class, priority, { a ->
                container.registerSdObserver(a)
            }))
            // ActivityDestroyedAction is an import alias for the app package's SessionAction. It
            // is a different class from the session package's SessionAction that SessionStore
            // subscribes to for closeCamera.
            sub.add(dispatcher.subscribe(ActivityDestroyedAction::class, priority, { a ->
                container.unregisterSdObserver(a)
            }))
            sub.add(dispatcher.subscribe(UpdateGeolocationAction::class, priority, { a ->
                container.updateGeolocationParam(a)
            }))
            sub.add(dispatcher.subscribe(SdCardStatusChangedAction::class, priority, { a ->
                container.sdCardStatusChanged(a)
            }))
            sub.add(dispatcher.subscribe(SdCardPermissionGrantedAction::class, priority, { a ->
                container.sdCardPermissionGranted(a)
            }))
            sub.add(dispatcher.subscribe(UpdatePhotoStorageConfigAction::class, priority, { a ->
                container.photoStorageDestinyChanged(a)
            }))
            sub.add(dispatcher.subscribe(UpdateBurstStorageConfigAction::class, priority, { a ->
                container.burstStorageDestinyChanged(a)
            }))
            sub.add(dispatcher.subscribe(LaunchPlan::class, priority, { a ->
                container.appLaunched(a)
            }))
            // OpenCameraAction is also handled by SessionStore.openCamera, so one dispatch reaches
            // both stores.
            sub.add(dispatcher.subscribe(OpenCameraAction::class, priority, { a ->
                container.onCameraOpening(a)
            }))
            sub.add(dispatcher.subscribe(MediaLoadedAction::class, priority, { a ->
                container.onMediaLoaded(a)
            }))
            sub.add(dispatcher.subscribe(UpdateLastItemAction::class, priority, { a ->
                container.onNewItem(a)
            }))
        } else if (container is BatteryStore) {
            // The battery reducers follow the same ConfigAction and ActivityDestroyedAction
            // register and unregister pairing as StorageStore, plus BatteryStatusEvent for status
            // updates.
            sub.add(dispatcher.subscribe(BatteryStatusEvent::class, priority, { a ->
                container.updateBatteryStatus(a)
            }))
            sub.add(dispatcher.subscribe(ConfigAction::class, priority, { a ->
                container.registerBatteryObserver(a)
            }))
            sub.add(dispatcher.subscribe(ActivityDestroyedAction::class, priority, { a ->
                container.unregisterBatteryObserver(a)
            }))
        } else if (container is FaceDetectionStore) {
            // FaceDetectedAction is also listed under SilentAction, which has no subscriber in
            // this file.
            sub.add(dispatcher.subscribe(FaceDetectedAction::class, priority, { a ->
                container.faceDetected(a)
            }))
            sub.add(dispatcher.subscribe(EmptyAppAction::class, priority, { a ->
                container.onShutterButtonPressed(a)
            }))
            sub.add(dispatcher.subscribe(FaceAction::class, priority, { a ->
                container.onPhotoBoothPictureTrigged(a)
            }))
            // PictureTypeAction is also routed to PhotoStore.onCaptureFinished, so both stores see
            // each finished capture. PictureTypeAction2 goes only to
            // PhotoStore.onProcessingFinished.
            sub.add(dispatcher.subscribe(PictureTypeAction::class, priority, { a ->
                container.onCaptureFinished(a)
            }))
        } else if (container is RotationStore) {
            // RotationStore takes ConfigAction and ActivityDestroyedAction as its activity
            // lifecycle signals, alongside rotation events.
            sub.add(dispatcher.subscribe(ConfigAction::class, priority, { a ->
                container.activityCreated(a)
            }))
            sub.add(dispatcher.subscribe(ActivityDestroyedAction::class, priority, { a ->
                container.activityDestroyed(a)
            }))
            sub.add(dispatcher.subscribe(DeviceRotatedAction::class, priority, { a ->
                container.deviceRotated(a)
            }))
        } else if (container is HdrStore) {
            // Shares ClearSettingsAction with UiSettingsStore.firstFrameArrived.
            sub.add(dispatcher.subscribe(ClearSettingsAction::class, priority, { a ->
                container.initEngine(a)
            }))
            sub.add(dispatcher.subscribe(HdrAction::class, priority, { a ->
                container.changeHdr(a)
            }))
        } else if (container is PhotoStore) {
            sub.add(dispatcher.subscribe(EmptyAppAction::class, priority, { a ->
                container.onShutterButtonPressed(a)
            }))
            sub.add(dispatcher.subscribe(EmptyAction::class, priority, { a ->
                container.onShutterButtonLongPressed(a)
            }))
            // Nothing is dispatched as SettingsTag on its own in the table. EmptySettingsAction
            // lists SettingsTag as its second type, and that is how a dispatched
            // EmptySettingsAction reaches stopBurst.
            sub.add(dispatcher.subscribe(SettingsTag::class, priority, { a ->
                container.stopBurst(a)
            }))
            sub.add(dispatcher.subscribe(PictureTypeAction::class, priority, { a ->
                container.onCaptureFinished(a)
            }))
            sub.add(dispatcher.subscribe(PictureTypeAction2::class, priority, { a ->
                container.onProcessingFinished(a)
            }))
            sub.add(dispatcher.subscribe(CancelCountdownAction::class, priority, { a ->
                container.onCancelCountdown(a)
            }))
        } else if (container is AnalyticsStore) {
            // AnalyticsAction is listed as a further type for eleven action classes. They include
            // UpdateSettingsAction, MediaSavedAction, DialogAction, SessionCreatedAction and
            // UpdateSessionConfigAction, so this one reducer sees all of them.
            sub.add(dispatcher.subscribe(AnalyticsAction::class, priority, { a ->
                container.onAnalyticsEvent(a)
            }))
            // ScreenChangeEvent reaches this reducer through ScreenLayoutEvent and
            // SessionCreatedAction, both of which list it among their types.
            sub.add(dispatcher.subscribe(ScreenChangeEvent::class, priority, { a ->
                container.onScreenChange(a)
            }))
        } else if (container is SessionStore) {
            sub.add(dispatcher.subscribe(AppStartedAction::class, priority, { a ->
                container.permissionsGranted(a)
            }))
            sub.add(dispatcher.subscribe(OpenCameraAction::class, priority, { a ->
                container.openCamera(a)
            }))
            sub.add(dispatcher.subscribe(CameraOpenedAction::class, priority, { a ->
                container.onCameraOpened(a)
            }))
            // This SessionAction is the session package's class, distinct from the aliased
            // ActivityDestroyedAction that StorageStore, BatteryStore and RotationStore handle.
            sub.add(dispatcher.subscribe(SessionAction::class, priority, { a ->
                container.closeCamera(a)
            }))
            sub.add(dispatcher.subscribe(ResetSessionAction::class, priority, { a ->
                container.onRecreateSession(a)
            }))
            sub.add(dispatcher.subscribe(UpdateSessionConfigAction::class, priority, { a ->
                container.updateSessionConfig(a)
            }))
            // SessionCreatedAction lists three types. A single dispatch therefore reaches
            // onSessionCreated here and also AnalyticsStore's onAnalyticsEvent and onScreenChange.
            sub.add(dispatcher.subscribe(SessionCreatedAction::class, priority, { a ->
                container.onSessionCreated(a)
            }))
        } else if (container is AfAeStore) {
            // FocusChangedAction is also listed under SilentAction, which has no subscriber here.
            sub.add(dispatcher.subscribe(FocusChangedAction::class, priority, { a ->
                container.focusChanged(a)
            }))
        } else if (container is CaptureParamsStore) {
            // UpdateCaptureRequestAction is also listed under AnalyticsAction, so each update
            // reaches AnalyticsStore too.
            sub.add(dispatcher.subscribe(UpdateCaptureRequestAction::class, priority, { a ->
                container.updateCaptureParamsConfig(a)
            }))
        } else {
            // Reached only when no branch matched. No dispatcher.subscribe call has been made for
            // this container yet, so no reducer is left registered for it.
            throw IllegalArgumentException("Container $container has no reducers")
        }

        // For any known store the composite holds at least one handle, since every branch
        // registers at least one reducer.
        return sub
    }

    /** @see subscribe */
    fun subscribe(dispatcher: Dispatcher, containers: List<Any>): Closeable {
        // An empty containers list returns this composite with nothing added.
        val subscription = CompositeCloseable()
        for (container in containers) {
            // Each element goes through the single-container overload, so the same branch order
            // and the same exception apply. If the third container is unknown, the first two have
            // already been subscribed when the exception leaves this loop.
            subscription.add(subscribe(dispatcher, container))
        }
        // The result nests one composite per container inside this outer one.
        return subscription
    }

    /**
     * Maps each action class to the list of types under which it is dispatched.
     */
    private val actionTypes: Map<KClass<*>, List<KClass<*>>> = mapOf(
        ClearSettingsAction::class to listOf(ClearSettingsAction::class),
        UpdateBurstDataAction::class to listOf(UpdateBurstDataAction::class),
        UpdateTutorialDataAction::class to listOf(UpdateTutorialDataAction::class),
        UpdateSettingsAction::class to listOf(UpdateSettingsAction::class, AnalyticsAction::class),
        StopRecordingAction::class to listOf(StopRecordingAction::class),
        VideoRecordingErrorAction::class to listOf(VideoRecordingErrorAction::class, AnalyticsAction::class),
        FastMotionProcessStart::class to listOf(FastMotionProcessStart::class),
        FastMotionProcessed::class to listOf(FastMotionProcessed::class),
        StartRecordingAction::class to listOf(StartRecordingAction::class),
        EnableSceneDetectionAction::class to listOf(EnableSceneDetectionAction::class),
        SceneChangedAction::class to listOf(SceneChangedAction::class, SilentAction::class),
        ConfigAction::class to listOf(ConfigAction::class),
        ActivityDestroyedAction::class to listOf(ActivityDestroyedAction::class),
        AppOpinionCompleteAction::class to listOf(AppOpinionCompleteAction::class, AnalyticsAction::class),
        AppStartedAction::class to listOf(AppStartedAction::class),
        LaunchPlan::class to listOf(LaunchPlan::class),
        MediaLoadedAction::class to listOf(MediaLoadedAction::class),
        SdCardPermissionGrantedAction::class to listOf(SdCardPermissionGrantedAction::class),
        MediaSavedAction::class to listOf(MediaSavedAction::class, BaseMediaAction::class, AnalyticsAction::class),
        SdCardStatusChangedAction::class to listOf(SdCardStatusChangedAction::class),
        UpdateLastItemAction::class to listOf(UpdateLastItemAction::class),
        UpdateBurstStorageConfigAction::class to listOf(UpdateBurstStorageConfigAction::class),
        SaveVideoAction::class to listOf(SaveVideoAction::class),
        UpdatePhotoStorageConfigAction::class to listOf(UpdatePhotoStorageConfigAction::class),
        UpdateGeolocationAction::class to listOf(UpdateGeolocationAction::class),
        SettingsMigrationCompleteAction::class to listOf(SettingsMigrationCompleteAction::class, AnalyticsAction::class),
        BatteryStatusEvent::class to listOf(BatteryStatusEvent::class),
        FaceAction::class to listOf(FaceAction::class),
        FaceDetectedAction::class to listOf(FaceDetectedAction::class, SilentAction::class),
        DeviceRotatedAction::class to listOf(DeviceRotatedAction::class, SilentAction::class),
        EmptyAction::class to listOf(EmptyAction::class),
        EmptyAppAction::class to listOf(EmptyAppAction::class),
        CancelCountdownAction::class to listOf(CancelCountdownAction::class),
        QuickSettingAction::class to listOf(QuickSettingAction::class, AnalyticsAction::class, SilentAction::class),
        ViewVisibilityEvent::class to listOf(ViewVisibilityEvent::class, AnalyticsAction::class, SilentAction::class),
        EmptySettingsAction::class to listOf(EmptySettingsAction::class, SettingsTag::class),
        HdrAction::class to listOf(HdrAction::class),
        PictureTypeAction2::class to listOf(PictureTypeAction2::class),
        PictureTypeAction::class to listOf(PictureTypeAction::class),
        DialogAction::class to listOf(DialogAction::class, AnalyticsAction::class, SilentAction::class),
        ScreenLayoutEvent::class to listOf(ScreenLayoutEvent::class, ScreenChangeEvent::class),
        UpdateCaptureRequestAction::class to listOf(UpdateCaptureRequestAction::class, AnalyticsAction::class),
        SessionCreatedAction::class to listOf(SessionCreatedAction::class, AnalyticsAction::class, ScreenChangeEvent::class),
        SessionAction::class to listOf(SessionAction::class),
        OpenCameraAction::class to listOf(OpenCameraAction::class),
        FocusChangedAction::class to listOf(FocusChangedAction::class, SilentAction::class),
        ResetSessionAction::class to listOf(ResetSessionAction::class),
        CameraOpenedAction::class to listOf(CameraOpenedAction::class),
        UpdateSessionConfigAction::class to listOf(UpdateSessionConfigAction::class, AnalyticsAction::class)

    )
}
