package com.zensatra.camera.session.preview

import d.c.b0.h_2

internal object NotDefaultFilter : h_2<Boolean> {
    /**
     * Passes only false values, dropping the default ones.
     */
    override fun test(isDefault: Boolean): Boolean {
        return !isDefault
    }
}
