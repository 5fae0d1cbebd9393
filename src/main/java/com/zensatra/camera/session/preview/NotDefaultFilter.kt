/*
 * Predicate that passes only false values, dropping every true one.
 */
package com.zensatra.camera.session.preview

import io.reactivex.functions.Predicate

internal object NotDefaultFilter : Predicate<Boolean> {
    override fun test(isDefault: Boolean): Boolean {
        return !isDefault
    }
}
