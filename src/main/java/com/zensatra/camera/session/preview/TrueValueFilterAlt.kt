/*
 * Same test as TrueValueFilter: passes only true values, dropping false.
 */
package com.zensatra.camera.session.preview

import io.reactivex.functions.Predicate

internal object TrueValueFilterAlt : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = it
}
