/*
 * Hands construction lambdas for the camera app's types to a Kodein builder, one chained pair of
 * calls per type. Each block captures a type with an anonymous TypeToken subclass and passes it to
 * builder.a with a second argument, which is null except for four video blocks that pass a
 * CameraMode value. The chained .a then receives the result of k0.z, which is given builder.b(),
 * builder.a(), an inner TypeToken, null, true and a lambda that turns its single parameter into
 * the object. The first 34 blocks each name one type. A set declaration over Store<*, *, *>
 * follows, then thirteen store types that each appear twice, once under their own type and once
 * added to that set. No state lives in the object; everything goes to the builder passed to
 * invoke.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.CameraMode

/**
 * Implementing the function type (b_2) -> Unit lets this object be passed wherever such a lambda
 * is expected, and the operator invoke means KodeinBindings(builder) runs the whole sequence. The
 * object has no fields, so every call repeats all blocks on whatever builder it receives.
 */
internal object KodeinBindings : (org.kodein.di.n.b_2) -> Unit {
  /**
   * Steps run in a fixed order: the 34 single-type blocks, then the Store set declaration, then
   * the thirteen pairs of store blocks. Every lambda forwards its only parameter straight into one
   * constructor or factory call and does nothing else.
   */
  override operator fun invoke(builder: org.kodein.di.n.b_2) {
    // The template for every block below: the outer TypeToken and null go to builder.a, and the
    // chained .a gets k0.z's result. Here both tokens name Dispatcher, and the lambda delegates to
    // the function dispatcher(d) rather than a constructor.
    builder.a(org.kodein.di.i0.a(object : TypeToken<Dispatcher>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Dispatcher>() {}), null, true) { d ->
        dispatcher(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<SessionRepository>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<SessionRepository>() {}), null, true) { d ->
        repository(d)
      })
    // The outer token names SessionConfig, but the lambda calls controller(d). Whatever controller
    // returns is the object this block's lambda produces, so a change to controller's return type
    // shows up here.
    builder.a(org.kodein.di.i0.a(object : TypeToken<SessionConfig>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<SessionConfig>() {}), null, true) { d ->
        controller(d)
      })
    // StorageFactory(d) is called here and again in the StorageData block below. Each lambda makes
    // its own call, so the two blocks share no lambda, and changing how storage is built means
    // editing both.
    builder.a(org.kodein.di.i0.a(object : TypeToken<StorageConfig>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<StorageConfig>() {}), null, true) { d ->
        StorageFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<StorageData>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<StorageData>() {}), null, true) { d ->
        StorageFactory(d)
      })
    // From here down to FocusController, most blocks give the inner token a different type from
    // the outer one; here it is VideoEncoderType against VideoConfig. The pairing within one block
    // is the only link between the two types in this file, so check both sides when renaming
    // either.
    builder.a(org.kodein.di.i0.a(object : TypeToken<VideoConfig>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<VideoEncoderType>() {}), null, true) { d ->
        VideoSessionFactory(d)
      })
    // Unlike the blocks above, this one passes CameraMode.VIDEO as builder.a's second argument.
    // The next three pass TIME_LAPSE, FAST_MOTION and SLOW_MOTION, so these four are the only
    // blocks carrying a CameraMode value besides their type.
    builder.a(org.kodein.di.i0.a(object : TypeToken<VideoRecorder>() {}), CameraMode.VIDEO, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<VideoControllerType>() {}), null, true) { d ->
        VideoLinkFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<VideoPreview>() {}), CameraMode.TIME_LAPSE, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<VideoSettingsType>() {}), null, true) { d ->
        EncoderFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<VideoPipeline>() {}), CameraMode.FAST_MOTION, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<VideoCaptureType>() {}), null, true) { d ->
        CameraCaptureFactory(d)
      })
    // This is the last block with a CameraMode value, and one of the few whose inner token repeats
    // the outer type (VideoState). Every block after this one passes null again.
    builder.a(org.kodein.di.i0.a(object : TypeToken<VideoState>() {}), CameraMode.SLOW_MOTION, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<VideoState>() {}), null, true) { d ->
        VideoRecorderWrapperFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<SessionState>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<SessionStateType>() {}), null, true) { d ->
        SessionWrapperFactory(d)
      })
    // Like the VideoState block, both tokens name StorageState. StorageWrapperFactory appears only
    // in this block.
    builder.a(org.kodein.di.i0.a(object : TypeToken<StorageState>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<StorageState>() {}), null, true) { d ->
        StorageWrapperFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<FlashState>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<SessionOptionsType>() {}), null, true) { d ->
        SessionControllerFactory(d)
      })
    // SessionWrapperFactory also builds the SessionState entry above, each time from a separate
    // lambda call. Here the outer token is FocusMode and the inner one SessionSnapshotType.
    builder.a(org.kodein.di.i0.a(object : TypeToken<FocusMode>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<SessionSnapshotType>() {}), null, true) { d ->
        SessionWrapperFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<ExposureSession>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<SessionStarterType>() {}), null, true) { d ->
        SessionWatcherFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<BatteryState>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<BatteryMonitorType>() {}), null, true) { d ->
        BatteryMonitorFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<PhotoType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<PhotoCaptureType>() {}), null, true) { d ->
        PhotoFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<CaptureType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<AnalyticsTrackerType>() {}), null, true) { d ->
        CaptureFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<SceneType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<SceneSelectorType>() {}), null, true) { d ->
        SceneFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<HistoryType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<NavigationHelperTypeV>() {}), null, true) { d ->
        HistoryFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<AnalyticsType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<AnalyticsTracker>() {}), null, true) { d ->
        AnalyticsFactory(d)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<FaceDetectionType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<FaceDetectionTracker>() {}), null, true) { d ->
        FaceDetectionFactory(d)
      })
    // From here on, the lambda parameter is named ctx instead of d. Parameter names do not change
    // behaviour. Each lambda now calls a constructor named after the inner token's type, for
    // example HdrProcessor(ctx) under an HdrProcessor inner token, while the outer token stays a
    // different type (CaptureRefType).
    builder.a(org.kodein.di.i0.a(object : TypeToken<CaptureRefType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<HdrProcessor>() {}), null, true) { ctx ->
        HdrProcessor(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<SessionHolderType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Session>() {}), null, true) { ctx ->
        Session(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<FocusStateType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<AfAeController>() {}), null, true) { ctx ->
        AfAeController(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<PhotoPresenterType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<DelegateTokenCaptureMode>() {}), null, true) { ctx ->
        DelegateTokenCaptureMode(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<AppStateHolderType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<ProcessingState>() {}), null, true) { ctx ->
        ProcessingState(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<FlashPresenterType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<ExposureState>() {}), null, true) { ctx ->
        ExposureState(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<ShutterPresenterType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<ImageState>() {}), null, true) { ctx ->
        ImageState(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<CameraPresenterType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<MeteringState>() {}), null, true) { ctx ->
        MeteringState(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<ExposureStoreType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<ActivityPresenter>() {}), null, true) { ctx ->
        ActivityPresenter(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<FocusStoreType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<RemoteConfigPresenter>() {}), null, true) { ctx ->
        RemoteConfigPresenter(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<CameraStoreType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<ViewportProvider>() {}), null, true) { ctx ->
        ViewportProvider(ctx)
      })
    // FocusController is the 34th and last single-type block, counting from Dispatcher. Every
    // block after the set declaration deals with a Store type.
    builder.a(org.kodein.di.i0.a(object : TypeToken<SceneStateType>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<FocusController>() {}), null, true) { ctx ->
        FocusController(ctx)
      })
    // Set that collects every store contributed below
    builder.a(null, null)
      .a(org.kodein.di.k0.v(org.kodein.di.h0.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {})))
    // Each store gets two blocks. This one sits under its own type, ViewModelStore. The next adds
    // a ViewModelStore to the Set<Store<*, *, *>> declared just above, and its lambda calls the
    // constructor again rather than referring to this block.
    builder.a(org.kodein.di.i0.a(object : TypeToken<ViewModelStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<ViewModelStore>() {}), null, true) { ctx ->
        ViewModelStore(ctx)
      })
    // k0.x.a takes builder.a's result for the Store<*, *, *> token together with the Set<Store<*,
    // *, *>> token, the same two types the set declaration uses. The anonymous TypeToken subclass
    // keeps the full generic argument, star projections included, in its superclass signature, so
    // it survives erasure at runtime; a plain class literal would lose it.
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        ViewModelStore(ctx)
      })
    // StorageViewModelStore repeats the two-block pattern. Only the second block of each pair
    // mentions the set, so a new store that gets just its own-type block takes no part in the set.
    builder.a(org.kodein.di.i0.a(object : TypeToken<StorageViewModelStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<StorageViewModelStore>() {}), null, true) { ctx ->
        StorageViewModelStore(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        StorageViewModelStore(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<VideoStoreRef>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<VideoStoreRef>() {}), null, true) { ctx ->
        VideoStoreRef(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        VideoStoreRef(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<MediaUriStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<MediaUriStore>() {}), null, true) { ctx ->
        MediaUriStore(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        MediaUriStore(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<AfAeStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<AfAeStore>() {}), null, true) { ctx ->
        AfAeStore(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        AfAeStore(ctx)
      })
    // Each contribution constructs its object with the same call as its own-type block, so
    // CaptureParamsStore(ctx) appears twice. Any change to that constructor's arguments has to be
    // made in both lambdas.
    builder.a(org.kodein.di.i0.a(object : TypeToken<CaptureParamsStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<CaptureParamsStore>() {}), null, true) { ctx ->
        CaptureParamsStore(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        CaptureParamsStore(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<VibratorStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<VibratorStore>() {}), null, true) { ctx ->
        VibratorStore(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        VibratorStore(ctx)
      })
    // BatteryStore shares only part of its name with the BatteryState block near the top. That one
    // goes through BatteryMonitorFactory, this one through the BatteryStore constructor, and only
    // this one is added to the Store set.
    builder.a(org.kodein.di.i0.a(object : TypeToken<BatteryStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<BatteryStore>() {}), null, true) { ctx ->
        BatteryStore(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        BatteryStore(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<PhotoViewModelStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<PhotoViewModelStore>() {}), null, true) { ctx ->
        PhotoViewModelStore(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        PhotoViewModelStore(ctx)
      })
    // SceneDetectionStoreRef, like FaceDetectionStoreRef and VideoStoreRef, ends in Ref but
    // follows the store pattern exactly. It is constructed once under its own token and once more
    // when added to the Store set.
    builder.a(org.kodein.di.i0.a(object : TypeToken<SceneDetectionStoreRef>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<SceneDetectionStoreRef>() {}), null, true) { ctx ->
        SceneDetectionStoreRef(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        SceneDetectionStoreRef(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<UiSettingsStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<UiSettingsStore>() {}), null, true) { ctx ->
        UiSettingsStore(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        UiSettingsStore(ctx)
      })
    builder.a(org.kodein.di.i0.a(object : TypeToken<FaceDetectionStoreRef>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<FaceDetectionStoreRef>() {}), null, true) { ctx ->
        FaceDetectionStoreRef(ctx)
      })
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        FaceDetectionStoreRef(ctx)
      })
    // HdrStore is the thirteenth store counting from ViewModelStore, and the last one.
    builder.a(org.kodein.di.i0.a(object : TypeToken<HdrStore>() {}), null, null)
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<HdrStore>() {}), null, true) { ctx ->
        HdrStore(ctx)
      })
    // This is the thirteenth block that targets Set<Store<*, *, *>>, one for each store type
    // above. A store that is removed must lose both of its blocks, or its constructor call stays
    // in the set contribution.
    org.kodein.di.k0.x.a(builder.a(org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, null), org.kodein.di.i0.a(object : TypeToken<Set<Store<*, *, *>>>() {}))
      .a(org.kodein.di.k0.z(builder.b(), builder.a(), org.kodein.di.i0.a(object : TypeToken<Store<*, *, *>>() {}), null, true) { ctx ->
        HdrStore(ctx)
      })
  }
}
