package com.zensatra.camera.session.preview

import d.c.b0.h_2

internal object TrueValueFilter : h_2<Boolean> {
    /**
     * Passes only true values.
     */
    override fun test(it: Boolean): Boolean = it
}
