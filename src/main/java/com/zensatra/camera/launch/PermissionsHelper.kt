/*
 * Checks, requests and answers the camera screen's runtime permissions for one activity.
 * requestPermissions asks only for the missing ones under REQUEST_CODE. onRequestPermissionsResult
 * then re-checks the full list rather than reading grantResults. If everything is granted it
 * starts the app and opens the configured camera through the dispatcher; otherwise it hands over
 * to LaunchIntentParser's denial callback.
 */
package com.zensatra.camera.launch

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionStore
import mini.Dispatcher

/** The runtime permissions the camera screen needs, asked for and answered on [activity]. */
class PermissionsHelper(
    private val activity: Activity,
    private val dispatcher: Dispatcher,
    private val sessionStore: SessionStore
) {

    fun hasPermissions(): Boolean = missingPermissions(activity).isEmpty()

    /**
     * From Android Q on no storage permission is checked, and this is always true.
     */
    fun hasStoragePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Either fine or coarse location is enough.
     */
    fun hasLocationPermission(): Boolean =
        isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun requestPermissions(activity: Activity = this.activity) {
        val missing = missingPermissions(activity)
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }

    /** Granted: the app starts and opens its camera; denied: the launch's denial callback runs. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Answers carrying any other request code are ignored here.
        if (requestCode != REQUEST_CODE) return
        if (hasPermissions()) {
            // AppStartedAction goes out before the camera is opened. The camera id is read from
            // the session store's current config.
            dispatcher.dispatch(AppStartedAction)
            dispatcher.dispatch(OpenCameraAction(sessionStore.state.config.cameraId))
        } else {
            LaunchIntentParser.onPermissionsDenied(activity)
        }
    }

    companion object {
        /**
         * LaunchIntentParser.requestPermissions uses the same code, so its answers also arrive in
         * onRequestPermissionsResult.
         */
        const val REQUEST_CODE = 42

        /** Camera and microphone, and storage where apps still need it to write their pictures. */
        val REQUIRED_PERMISSIONS: List<String> =
            listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO) +
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyList()

        internal fun isGranted(activity: Activity, permission: String) =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

        /**
         * Keeps the order of REQUIRED_PERMISSIONS. An empty list means everything is granted.
         */
        internal fun missingPermissions(activity: Activity) = REQUIRED_PERMISSIONS.filterNot { isGranted(activity, it) }
    }
}
