/*
 * Passes only true values, so it keeps states a boolean mapper accepted.
 */
package com.zensatra.camera.manual_controls

import io.reactivex.functions.Predicate

object TrueValueFilter : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }
}
