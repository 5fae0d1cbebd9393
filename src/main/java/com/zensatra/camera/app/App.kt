/*
 * Application entry point that builds the Kodein container and runs process-wide setup. The
 * container is lazy, so its bindings, including the preferences helper, are created on first use
 * rather than at launch. onCreate records the app in AppHolder and then stops early inside the ad
 * network's process. Otherwise it installs logging, the shared memory pool and a crash handler.
 */
package com.zensatra.camera.app

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import app.ads.CrashReporter
import camera.settings.migration.SharedPreferencesHelper
import camera.torch.TorchController
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging.core.DebugTree
import app.logging.core.Logger
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class App : Application(), KodeinAware {

    override val kodein = Kodein.lazy {
        bind<Context>() with instance(this@App)
        bind<CameraManager>() with singleton {
            // This binding is resolved through AppHolder, so it works only after onCreate has
            // called setApp.
            AppHolder.getApp().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        }
        bind<SharedPreferencesHelper>() with instance(services)
        bind<FirebaseAnalytics>() with singleton {
            FirebaseAnalytics.getInstance(this@App)
        }

        import(AppModule.createModule())
    }

    private val services by lazy { SharedPreferencesHelper(this) }

    override fun onCreate() {
        super<Application>.onCreate()
        // This call runs before the ad-process check, so AppHolder is set in every process.
        AppHolder.setApp(this)

        // Skip app initialization if we are in the Facebook's process
        if (AudienceNetworkAds.isInAdsProcess(this)) {
            return
        }

        Logger.plant(DebugTree())

        TorchController.setTorch(true)

        MemoryPoolHolder.sharedPool = MemoryPool(intArrayOf(91445760), true)

        // The previous handler is kept so that crashes still reach it after the preferences helper
        // is cleared. If it is null, only the logging and the clearing happen.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Logger.e(e) { "Uncaught exception on $thread" }
            services.clear()
            defaultHandler?.uncaughtException(thread, e)
        }

        CrashReporter.registerLifecycleLogging(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The shared pool is trimmed at any trim level, not only at low-memory ones.
        MemoryPoolHolder.sharedPool.trim()
    }
}
