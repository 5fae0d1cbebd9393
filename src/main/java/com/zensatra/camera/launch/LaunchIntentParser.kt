/*
 * Turns the intent that started the camera screen into either a one-shot capture request for
 * another app or the camera and mode to open, and returns the finished capture as the activity
 * result. parseSessionRequest and parseSessionOverride each look only at the intent's action and
 * return null for actions they do not handle, so at most one of them gives a value for a given
 * intent. Permission checks use PermissionsHelper's shared list and request code. A denial
 * callback is kept per activity until unbind is called.
 */
package com.zensatra.camera.launch

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.zensatra.camera.app.AppHolder
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.storage.StorageData
import java.io.File
import java.io.IOException

/**
 * Reads what an intent that starts the camera screen asks for: a capture for another app
 * ([LaunchSessionRequest]) or the camera and mode to open ([LaunchSessionOverride]), and returns
 * the capture to its caller.
 */
object LaunchIntentParser {

    private const val EXTRA_USE_FRONT_CAMERA = "android.intent.extra.USE_FRONT_CAMERA"
    private const val EXTRA_ASSISTANT_USE_FRONT_CAMERA = "com.google.assistant.extra.USE_FRONT_CAMERA"

    /**
     * Keyed by activity and always read or written under its own lock. An entry stays until unbind
     * removes it, so the map holds a reference to the activity until then.
     */
    private val deniedCallbacks = HashMap<Activity, () -> Unit>()

    fun isCaptureIntent(intent: Intent?): Boolean = when (intent?.action) {
        MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_IMAGE_CAPTURE_SECURE, MediaStore.ACTION_VIDEO_CAPTURE -> true
        else -> false
    }

    /**
     * Depends only on the required permission list, so the intent does not change the answer.
     */
    fun checkPermissions(activity: Activity, intent: Intent?): Boolean =
        PermissionsHelper.missingPermissions(activity).isEmpty()

    fun requestPermissions(activity: Activity) {
        val missing = PermissionsHelper.missingPermissions(activity)
        if (missing.isNotEmpty()) {
            // Asks only for the missing permissions, under PermissionsHelper.REQUEST_CODE, so
            // PermissionsHelper.onRequestPermissionsResult handles the answer.
            androidx.core.app.ActivityCompat.requestPermissions(activity, missing.toTypedArray(), PermissionsHelper.REQUEST_CODE)
        }
    }

    fun setPermissionDeniedCallback(activity: Activity, callback: () -> Unit) {
        synchronized(deniedCallbacks) { deniedCallbacks[activity] = callback }
    }

    fun onPermissionsDenied(activity: Activity) {
        // The lookup runs under the lock, but the callback runs outside it. With no callback set
        // for the activity, nothing happens.
        synchronized(deniedCallbacks) { deniedCallbacks[activity] }?.invoke()
    }

    fun unbind(activity: Activity) {
        synchronized(deniedCallbacks) { deniedCallbacks.remove(activity) }
    }

    fun parseSessionRequest(intent: Intent?): LaunchSessionRequest? {
        val mode = when (intent?.action) {
            MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_IMAGE_CAPTURE_SECURE -> CameraMode.PHOTO
            MediaStore.ACTION_VIDEO_CAPTURE -> CameraMode.VIDEO
            else -> return null
        }
        // mkdirs runs on every call and does nothing when the folder already exists.
        val dir = File(AppHolder.getApp().cacheDir, "capture").apply { mkdirs() }
        // The millisecond time keeps names apart, giving capture_<millis>.mp4 for a video request
        // and .jpg for a photo.
        val file = File(dir, "capture_${System.currentTimeMillis()}" + if (mode.isVideo) ".mp4" else ".jpg")
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // With no EXTRA_OUTPUT the Uri is the file's own Uri. deliverResult later compares against
        // it to choose how to return the capture.
        return LaunchSessionRequest(mode, output ?: Uri.fromFile(file), file)
    }

    fun parseSessionOverride(intent: Intent?): LaunchSessionOverride? {
        val (mode, secure) = when (intent?.action) {
            MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA -> CameraMode.PHOTO to false
            MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE -> CameraMode.PHOTO to true
            MediaStore.INTENT_ACTION_VIDEO_CAMERA -> CameraMode.VIDEO to false
            else -> return null
        }
        val front = intent.getBooleanExtra(EXTRA_USE_FRONT_CAMERA, false) ||
            intent.getBooleanExtra(EXTRA_ASSISTANT_USE_FRONT_CAMERA, false)
        // Camera "1" when either front-camera extra is true, otherwise "0". Only the secure
        // still-image action sets isSecure.
        return LaunchSessionOverride(if (front) "1" else "0", mode, secure)
    }

    /**
     * Hands the saved [item] back to the caller of [request] as the activity's result: copied into
     * the caller's output Uri, or else as the file's Uri (with a thumbnail for a photo). False when
     * it could not be handed over.
     */
    fun deliverResult(activity: Activity, request: LaunchSessionRequest, item: StorageData): Boolean {
        // The file actually saved: overrideFileUri when set, otherwise the stored item's path.
        val saved = request.overrideFileUri ?: File(item.path)
        val result = Intent()
        try {
            // These are equal only when the caller gave no output Uri, so the result points at the
            // local file instead of copying it anywhere.
            if (request.uri == Uri.fromFile(request.file)) {
                result.data = Uri.fromFile(saved)
                if (request.mode.isPhoto) {
                    // inSampleSize 8 decodes at one eighth of each side, so 4000×3000 becomes
                    // 500×375 and the extra stays small. A failed decode just leaves the extra
                    // out.
                    val options = BitmapFactory.Options().apply { inSampleSize = 8 }
                    BitmapFactory.decodeFile(saved.path, options)?.let { result.putExtra("data", it) }
                }
            } else {
                // A resolver that returns no stream counts as failure, and no result is set.
                val output = activity.contentResolver.openOutputStream(request.uri) ?: return false
                output.use { out -> saved.inputStream().use { it.copyTo(out) } }
                result.data = request.uri
                result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } catch (e: IOException) {
            // Any read or write failure returns before setResult, so the activity result stays
            // unset.
            return false
        }
        activity.setResult(Activity.RESULT_OK, result)
        return true
    }
}
