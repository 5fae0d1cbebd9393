/*
 * Writes a plain-text report of a camera's capabilities to a file at the root of external storage,
 * and turns hardware level flags into a readable label. dumpToFile opens the file and passes the
 * writer to writeProperties. writeProperties writes the label from describeHardwareLevel, then
 * headed sections for preview sizes, capture sizes, scene modes and video resolutions. dumpToFile
 * then flushes and returns the file. An IOException is recorded with Crashlytics and logged, and
 * the call returns null.
 */
package com.zensatra.camera.session

import android.os.Environment
import android.util.Log
import app.logging.core.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

object CameraInfoDumper {
    /**
     * Flags are tested from the highest level down and the first true one wins, so a camera
     * reporting both level 3 and full gets "Level 3"; "Unknown" is returned only when no flag is
     * set.
     */
    fun describeHardwareLevel(cameraProperties: CameraProperties): String {
        return when {
            cameraProperties.isLevel3 -> "Level 3"
            cameraProperties.isFullLevel -> "Full"
            cameraProperties.isLimitedLevel -> "Limited"
            cameraProperties.isLegacyLevel -> "Legacy"
            else -> "Unknown"
        }
    }

    /**
     * Returns null on any IOException during creation or writing; the writer is closed either way,
     * and FileWriter without append overwrites an existing file of the same name.
     */
    fun dumpToFile(cameraProperties: CameraProperties, fileName: String): File? {
        var out: BufferedWriter? = null
        try {
            val dir = Environment.getExternalStorageDirectory()
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, fileName)
            out = BufferedWriter(FileWriter(file), 256)
            writeProperties(out, cameraProperties)
            // Flushing inside the try makes a failed final write raise here, where it is caught
            // and turned into a null result.
            out.flush()
            return file
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val tag = Logger.tag
            var message: String? = null
            // The message is built once, when the first sink accepts ERROR level, and reused for
            // later sinks; sinks that reject ERROR are skipped.
            for (tree in Logger.sinks) {
                if (tree.isLoggable(tag, Log.ERROR)) {
                    if (message == null) {
                        message = "It was not able to dump file\n" + Logger.stackTraceString(e)
                    }
                    tree.log(Log.ERROR, tag, message ?: "")
                }
            }
        } finally {
            out?.close()
        }
        return null
    }

    /**
     * newLine comes before each item, not after it, so the file has no trailing line break and an
     * empty section is only its heading; for example, two preview sizes give the lines
     * "PreviewSizes", "1920x1080" and "1280x720", and a video entry reads "1920x1080 - [30, 60]".
     */
    private fun writeProperties(out: BufferedWriter, cameraProperties: CameraProperties) {
        out.write("Hardware Level: ${CameraInfoDumper.describeHardwareLevel(cameraProperties)}")
        out.newLine()
        out.write("PreviewSizes")
        for (size in cameraProperties.previewSizes) {
            out.newLine()
            out.write(size.toString())
        }
        out.newLine()
        out.write("CaptureSizes")
        for (size in cameraProperties.captureSizes) {
            out.newLine()
            out.write(size.toString())
        }
        out.newLine()
        out.write("SceneModes")
        for (sceneMode in cameraProperties.sceneModes2) {
            out.newLine()
            out.write(sceneMode.toString())
        }
        out.newLine()
        out.write("VideoResolutions")
        for (entry in cameraProperties.videoSizesByFps) {
            out.newLine()
            out.write(entry.key.toString() + " - " + entry.value.toString())
        }
    }
}
