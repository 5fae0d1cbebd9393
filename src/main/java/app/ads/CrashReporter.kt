/*
 * Records camera and device state as Crashlytics custom keys so crash reports carry the context
 * they happened in, and mirrors the hardware level and HDR result to the Logger sinks at INFO
 * level. Every report method gets the Crashlytics instance through getCrashlytics and writes
 * key/value pairs, so a later call overwrites the earlier value stored under the same key.
 * registerLifecycleLogging installs ActivityLifecycleLogger, which adds a Crashlytics breadcrumb
 * for each activity lifecycle event except saving instance state. The object keeps no state of its
 * own.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.util.Size
import app.logging.core.Logger
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.storage.ExternalStorageOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {

    private fun getCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    fun reportVideoSizeState(usingCamcorderProfile: Boolean, crashedOnVideoSizes: Boolean) {
        getCrashlytics().setCustomKey("Using camcorder profile", usingCamcorderProfile)
        getCrashlytics().setCustomKey("Crashed when retrieving video sizes", crashedOnVideoSizes)
    }

    fun reportHardwareLevel(hwLevel: String) {
        getCrashlytics().setCustomKey("Hardware level", hwLevel)
        // The message is formatted once, and only when the first sink accepts INFO for this tag.
        // Sinks that reject the level are skipped, and if no sink accepts it nothing is formatted.
        val tag = Logger.tag
        var message: String? = null
        for (sink in Logger.sinks) {
            if (sink.isLoggable(tag, Log.INFO)) {
                if (message == null) {
                    message = "Current hardware level : $hwLevel"
                }
                sink.log(Log.INFO, tag, message ?: "")
            }
        }
    }

    fun reportHdrSupport(hdrSupport: Boolean) {
        getCrashlytics().setCustomKey("Hdr script supported", hdrSupport)
        // Same single-message fan-out to the Logger sinks as reportHardwareLevel.
        val tag = Logger.tag
        var message: String? = null
        for (sink in Logger.sinks) {
            if (sink.isLoggable(tag, Log.INFO)) {
                if (message == null) {
                    message = "Hdr and Dro RS scripts works: $hdrSupport"
                }
                sink.log(Log.INFO, tag, message ?: "")
            }
        }
    }

    fun reportCameraConfig(config: SessionConfig, lowQualityMatcherAttached: Boolean, jpegSize: Size?) {
        getCrashlytics().setCustomKey("Camera mode", config.mode.name)
        getCrashlytics().setCustomKey("Using front camera", config.cameraId)
        getCrashlytics().setCustomKey("Preview size", config.previewSize.toString())
        // In video modes this key holds the recording resolution for the current mode; in other
        // modes it holds the still capture size.
        getCrashlytics().setCustomKey("Video resolution", if (config.isVideoMode) config.cameraSessionConfig.videoSessionConfig.getResolution(config.mode).toString() else config.cameraSessionConfig.captureSize.toString())
        // Non-video modes store the literal none, so each call sets this key and a rate from an
        // earlier video session is not left behind.
        getCrashlytics().setCustomKey("Video frame rate", if (config.isVideoMode) config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(config.mode).toString() else "none")
        // A null jpegSize is stored as the text null, because Kotlin's toString on a nullable
        // receiver does not throw.
        getCrashlytics().setCustomKey("Low quality matcher size", jpegSize.toString())
        getCrashlytics().setCustomKey("Low quality matcher attached", lowQualityMatcherAttached)
        getCrashlytics().setCustomKey("Using Dng", config.dngEnabled)
        getCrashlytics().setCustomKey("Using front camera", config.isFrontCamera)
    }


    fun reportDeviceFlags(isSecureCamera: Boolean, isThirdPartyCameraApp: Boolean) {
        getCrashlytics().setCustomKey("Secure camera", isSecureCamera)
        getCrashlytics().setCustomKey("Third party", isThirdPartyCameraApp)
    }

    fun reportMemoryHeap(memoryClass: Int) {
        getCrashlytics().setCustomKey("Memory heap", memoryClass)
    }

    /**
     * Each call registers another logger, so calling this more than once would duplicate every
     * breadcrumb.
     */
    fun registerLifecycleLogging(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
    }

    fun reportExternalStorage(externalStorageOptions: ExternalStorageOptions) {
        getCrashlytics().setCustomKey("Using Sd Card on photos", externalStorageOptions.isUseExternalStorageOnPhoto)
        getCrashlytics().setCustomKey("Using Sd Card on video", externalStorageOptions.isUseExternalStorageOnVideo)
        getCrashlytics().setCustomKey("Using Sd Card on burst", externalStorageOptions.isUseExternalStorageOnBurst)
    }

    /**
     * Each callback logs only the event name, so breadcrumbs show the order of lifecycle events
     * but not which activity produced them.
     */
    class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            FirebaseCrashlytics.getInstance().log("onActivityPaused")
        }

        override fun onActivityResumed(activity: Activity) {
            FirebaseCrashlytics.getInstance().log("onActivityResumed")
        }

        override fun onActivityStarted(activity: Activity) {
            FirebaseCrashlytics.getInstance().log("onActivityStarted")
        }

        override fun onActivityDestroyed(activity: Activity) {
            FirebaseCrashlytics.getInstance().log("onActivityDestroyed")
        }

        /**
         * Left empty, so state saving leaves no breadcrumb.
         */
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
            FirebaseCrashlytics.getInstance().log("onActivityStopped")
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            FirebaseCrashlytics.getInstance().log("onActivityCreated")
        }
    }


}
