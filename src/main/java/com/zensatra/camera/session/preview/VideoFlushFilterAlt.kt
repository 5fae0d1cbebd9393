package com.zensatra.camera.session.preview

import com.zensatra.camera.video.VideoState
import d.c.b0.h_2

/**
 * Items that are not a VideoState throw; flush() runs for each item.
 */
class VideoFlushFilterAlt<T> : h_2<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as VideoState).run {
        status
    }.flush().run {
        true
    }
}
