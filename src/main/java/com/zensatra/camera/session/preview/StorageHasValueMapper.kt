package com.zensatra.camera.session.preview

import com.zensatra.camera.storage.StorageState
import d.c.b0.f_2

class StorageHasValueMapper<T, R> : f_2<T, R> {
    /**
     * Gives true when thirdPartyRequest is set, so R must be Boolean.
     */
    override fun apply(t: T): R = ((t as StorageState).thirdPartyRequest != null) as R
}
