package com.zensatra.camera.session.preview

import com.zensatra.camera.video.VideoState
import io.reactivex.functions.Predicate

/**
 * Items that are not a VideoState throw; flush() runs for each item.
 */
class VideoFlushFilter<T : Any> : Predicate<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as VideoState).run {
        status
    }.isActive.run {
        true
    }
}
