package com.zensatra.camera.session.preview

import com.zensatra.camera.storage.StorageState
import io.reactivex.functions.Predicate

/**
 * An item that is not a StorageState throws ClassCastException.
 */
class StorageFlushFilter<T : Any> : Predicate<T> {
    // Reads the value and lets every item through.
    override fun test(it: T): Boolean = (it as StorageState).thirdPartyRequest.run {
        true
    }
}
