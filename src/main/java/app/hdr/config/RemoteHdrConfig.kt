/*
 * Serves device settings from Firebase Remote Config and takes the remaining fields from the DRO
 * preset. Construction launches a background coroutine that applies settings, installs defaults
 * and fetches and activates remote values. The getters for hdr, dro and both tunings read
 * remoteConfig on every access, so their results can change once activation completes. HDR also
 * requires the device's large heap class to reach a threshold, which is checked in the getter and
 * also in the default value.
 */
package app.hdr.config

import android.app.ActivityManager
import android.content.Context
import app.ads.await
import app.logging.core.Logger
import com.zensatra.camera.app.AppHolder
import com.zensatra.camera.photo.hdr.HdrPhotoCapture
import com.zensatra.camera.photo.hdr.HdrPhotoCapture2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RemoteHdrConfig(private val remoteConfig: FirebaseRemoteConfig) : DeviceConfig {

    private val defaultConfig = DefaultConfigs.defaultConfig
    override val allocationSizes = defaultConfig.allocationSizes
    /**
     * Read once at construction. It is 0 when no ActivityManager is returned, which forces hdr to
     * false.
     */
    override val largeHeapMemory = (AppHolder.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.largeMemoryClass
        ?: 0
            override val allocationLimit = defaultConfig.allocationLimit
    override val zsl = defaultConfig.zsl
    override val appZsl = defaultConfig.appZsl

    /**
     * Evaluated on first use, inside the coroutine started by init. The JSON strings must match
     * the tuning classes so that Moshi can parse them.
     */
    private val defaultValues by lazy {
        mapOf(
                "hdr" to (largeHeapMemory >= MIN_LARGE_HEAP_MEMORY_HDR),
                "dro" to true,
                "show_rating_dialog" to false,
                "dro_tuning" to """{"alpha":0.5,"tiles":4,"preserveBlacks":true}""",
                "hdr_tuning" to """{"alpha":0.5,"tiles":4,"preserveBlacks":true,"hdrCaptures":3,"exposureStep":2}"""
        )
    }

    private val moshi: Moshi = Moshi.Builder().apply { add(KotlinJsonAdapterFactory()) }.build()

    private val droAdapter: JsonAdapter<HdrPhotoCapture.DroTuning> = moshi.adapter(HdrPhotoCapture.DroTuning::class.java)

    private val hdrAdapter: JsonAdapter<HdrPhotoCapture2.HDRTuning> = moshi.adapter(HdrPhotoCapture2.HDRTuning::class.java)

    /**
     * Parses the JSON string on each access without caching. A null result from fromJson falls
     * back to the preset's tuning.
     */
    override val droTuning: HdrPhotoCapture.DroTuning
        get() = droAdapter.fromJson(remoteConfig.getString("dro_tuning")) ?: defaultConfig.droTuning

    override val hdrTuning: HdrPhotoCapture2.HDRTuning
        get() = hdrAdapter.fromJson(remoteConfig.getString("hdr_tuning")) ?: defaultConfig.hdrTuning

    /**
     * Example: with largeMemoryClass 256 and remote hdr true, this gives true. With 96 it gives
     * false, whatever the remote value is.
     */
    override val hdr: Boolean
        get() = largeHeapMemory >= MIN_LARGE_HEAP_MEMORY_HDR && remoteConfig.getBoolean("hdr")

    override val dro: Boolean
        get() = remoteConfig.getBoolean("dro")

    private val scope = CoroutineScope(SupervisorJob())

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()

        // SupervisorJob keeps this failure from cancelling the scope, and launching means
        // construction does not wait on the network.
        scope.launch {
            try {
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig.setDefaultsAsync(defaultValues)
                // Only this task is awaited. loaded is true when newly fetched values were
                // activated.
                val loaded = remoteConfig.fetchAndActivate().await()
                Logger.i { "Remote config was loaded : $loaded" }
            }
            catch(e:Exception){
                // Any failure is reported and logged, and the getters keep serving defaults or
                // previously activated values.
                FirebaseCrashlytics.getInstance().recordException(e)

                Logger.w { "Remote config was not loaded, using default config" }
            }
        }

    }

    companion object {
        // Minimum large heap memory class needed for HDR
        private const val MIN_LARGE_HEAP_MEMORY_HDR = 128
    }
}
