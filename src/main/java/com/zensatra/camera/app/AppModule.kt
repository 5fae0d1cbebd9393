/*
 * Builds the Kodein module named "app", binding DeviceConfig to one RemoteHdrConfig, created on
 * first request and backed by the Firebase Remote Config instance.
 */
package com.zensatra.camera.app

import app.hdr.config.DeviceConfig
import app.hdr.config.RemoteHdrConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

object AppModule {

    fun createModule(): Kodein.Module = Kodein.Module(name = "app") {
        bind<DeviceConfig>() with singleton {
            val firebaseConfig = FirebaseRemoteConfig.getInstance()

            RemoteHdrConfig(firebaseConfig)
        }
    }
}
