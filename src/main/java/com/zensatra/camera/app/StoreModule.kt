/*
 * Builds the dependency-injection module that creates the app's dispatcher, writer, controllers
 * and stores as singletons, and gathers five of the stores into a shared set. Each instance() call
 * in a factory is resolved by the container from that constructor's parameter type.
 */
package com.zensatra.camera.app

import app.obribex.encode.ObriBexWriter
import camera.settings.migration.NavigationHelper
import com.zensatra.camera.analytics.Analytics
import com.zensatra.camera.analytics.AnalyticsStore
import com.zensatra.camera.battery.BatteryStore
import com.zensatra.camera.face_detection.FaceDetectionController
import com.zensatra.camera.persistence.PersistenceController
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.photo.hdr.HdrStore
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.scenes.SceneDetectionController
import com.zensatra.camera.scenes.SceneDetectionStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.storage.StorageStore
import mini.Dispatcher
import mini.MiniGen
import mini.Store
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.inSet
import org.kodein.di.generic.instance
import org.kodein.di.generic.setBinding
import org.kodein.di.generic.singleton

object StoreModule {

    /**
     * Each call returns a new module. Its singletons are created lazily, once per container, on
     * first retrieval.
     */
    fun storeProvider() = Kodein.Module("store") {

        // A single dispatcher is resolved for every request for that type.
        bind<Dispatcher>() with singleton { MiniGen.newDispatcher() }

        bind<ObriBexWriter>() with singleton { ObriBexWriter() }
        bind<SceneDetectionController>() with singleton { SceneDetectionController(instance()) }
        bind<CameraSessionController>() with singleton { CameraSessionController(instance()) }
        bind<NavigationHelper>() with singleton { NavigationHelper(instance()) }
        // This lookup returns the NavigationHelper singleton, so both types resolve to one object.
        bind<PersistenceController>() with singleton { instance<NavigationHelper>() }
        bind<Analytics>() with singleton { Analytics(instance()) }
        bind<FaceDetectionController>() with singleton { FaceDetectionController(instance()) }

        // Every store's constructor argument is resolved by type from the bindings above.
        bind<RotationStore>() with singleton { RotationStore(instance()) }
        bind<BatteryStore>() with singleton { BatteryStore(instance()) }
        bind<PhotoStore>() with singleton { PhotoStore(instance()) }
        bind<SceneDetectionStore>() with singleton { SceneDetectionStore(instance()) }
        bind<UiSettingsStore>() with singleton { UiSettingsStore(instance()) }
        bind<AnalyticsStore>() with singleton { AnalyticsStore(instance()) }
        bind<HdrStore>() with singleton { HdrStore(instance()) }
        bind<SessionStore>() with singleton { SessionStore(instance()) }
        bind<StorageStore>() with singleton { StorageStore(instance()) }

        // The same store instances are also exposed through the shared Store set
        bind() from setBinding<Store<*>>()
        // Each set entry delegates to the store's typed singleton, so a store is created at most
        // once whether it is reached by type or through the set. RotationStore,
        // SceneDetectionStore, UiSettingsStore and AnalyticsStore are not in this set and can only
        // be reached by their own type.
        bind<Store<*>>().inSet() with singleton { instance<BatteryStore>() }
        bind<Store<*>>().inSet() with singleton { instance<HdrStore>() }
        bind<Store<*>>().inSet() with singleton { instance<SessionStore>() }
        bind<Store<*>>().inSet() with singleton { instance<StorageStore>() }
        bind<Store<*>>().inSet() with singleton { instance<PhotoStore>() }
    }
}
