/*
 * Abstract base for video recorders that keep their recording state in a
 * MediaRecorderControllerState store, get a dispatcher through Kodein, and keep the active
 * MediaRecorder with its input surface and output file in a nullable holder. Subclasses implement
 * the prepare, start, pause, resume, stop and release steps.
 */
package com.zensatra.camera.video

import android.media.MediaRecorder
import android.view.Surface
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CameraSessionConfig
import java.io.File
import java.io.IOException
import mini.Dispatcher
import org.kodein.di.generic.instance

abstract class BaseVideoRecorder<S>(cameraKodein: KodeinProvider) : StateStore<MediaRecorderControllerState>(cameraKodein) {
  protected val dispatcher: Dispatcher by instance()

  var recorderHolder: MediaRecorderHolder? = null

  data class MediaRecorderHolder(
    val mediaRecorder: MediaRecorder = MediaRecorder(),
    var isDisposed: Boolean = false,
    var persistentSurface: Surface? = null,
    var outputFile: File? = null
  ) {
    /**
     * Frees the recorder and then its persistent surface, and sets isDisposed so that
     * configuration code can skip a holder that has already been released.
     */
    fun dispose() {
      mediaRecorder.release()
      persistentSurface?.release()
      isDisposed = true
    }
  }

  abstract fun prepare(sessionConfig: CameraSessionConfig, cameraProperties: CameraProperties)
  abstract fun release()
  abstract fun pause()
  abstract fun resume()
  /**
   * Implementations may throw IOException when the recorder fails to prepare or start.
   */
  @Throws(IOException::class)
  abstract fun start()
  abstract fun stop()
}
