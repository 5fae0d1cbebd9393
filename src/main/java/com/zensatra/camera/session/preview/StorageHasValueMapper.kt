/*
 * Maps each StorageState to whether thirdPartyRequest is non-null, a Boolean cast to R.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.storage.StorageState
import io.reactivex.functions.Function

class StorageHasValueMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(t: T): R = ((t as StorageState).thirdPartyRequest != null) as R
}
