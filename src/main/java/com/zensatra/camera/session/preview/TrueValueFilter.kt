/*
 * Predicate that passes only true values and drops false ones.
 */
package com.zensatra.camera.session.preview

import io.reactivex.functions.Predicate

internal object TrueValueFilter : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = it
}
