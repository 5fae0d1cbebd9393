/*
 * Base for image producers: subclasses collect a batch in takeImages, and frames emits camera
 * images paired with an optional derived image.
 */
package app.camera.frame

import app.camera.frame2.ImageFrame
import io.reactivex.processors.PublishProcessor

abstract class FrameSource<T : BaseImage> {
    var frames: PublishProcessor<Pair<ImageFrame, T?>> = PublishProcessor.create()
        private set

    /**
     * The default allows one second per image. If both counts are zero, the timeout is zero.
     */
    abstract suspend fun takeImages(skip: Int = 0, count: Int = 0, enabled: Boolean = true, timeoutMs: Long = 1000L * (count + skip)): List<T>

    companion object
}
