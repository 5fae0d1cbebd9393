package app.camera.core.session

import android.hardware.camera2.CameraCaptureSession
import app.util.ResourceToken
import app.util.SharedResource

/**
 * The running capture session shared by its users: each use locks it, and [release] waits for
 * every user before closing it and running [onSessionDispose].
 */
class ActiveSession(
    cameraCaptureSession: CameraCaptureSession,
    private val onSessionDispose: () -> Unit,
) : SharedResource<CameraCaptureSession>(cameraCaptureSession) {

    val session: CameraCaptureSession get() = getFrameworkResource()
    val resource: CameraCaptureSession get() = getFrameworkResource()

    fun tryAcquire(token: ResourceToken?): Boolean = lock(token)

    fun release(token: ResourceToken?) = unlock(token)

    suspend fun <R> runWithSession(block: suspend CameraCaptureSession.() -> R): R? = useSuspend(block = block)

    suspend fun release() = awaitClose()

    override fun closeFramework(frameworkResource: CameraCaptureSession) {
        frameworkResource.close()
        onSessionDispose()
    }
}
