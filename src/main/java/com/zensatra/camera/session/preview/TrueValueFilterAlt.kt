package com.zensatra.camera.session.preview

import d.c.b0.h_2

internal object TrueValueFilterAlt : h_2<Boolean> {
    /**
     * Passes only true values, just as TrueValueFilter does.
     */
    override fun test(it: Boolean): Boolean = it
}
