package com.zensatra.camera.session.preview

import com.zensatra.camera.storage.StorageState
import d.c.b0.h_2

/**
 * An item that is not a StorageState throws ClassCastException.
 */
class StorageFlushFilter<T> : h_2<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as StorageState).thirdPartyRequest.run {
        true
    }
}
