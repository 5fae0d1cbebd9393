/*
 * Base for quick-setting fragments whose value steps through a fixed list. Subclasses supply the
 * values, read the current value from the stores and may lock cycling. After the view is created,
 * its activated state follows the lock on every session change.
 */
package com.zensatra.camera.views.quick_settings

import android.os.Bundle
import android.view.View
import mini.rx.flowable

/**
 * Quick setting whose button steps through [values]: each click takes the value after the current
 * one, wrapping around. While [isCycleLocked] is true the setting is locked: the root view is
 * activated and clicks go to onIconActivated instead.
 */
abstract class CyclicQuickSetting<T> : BaseQuickSettingFragment() {

    abstract val values: List<T>

    /** The value the stores hold now. */
    abstract fun observeStores(): T

    open fun isCycleLocked(): Boolean = false

    /** The value after the current one; the first one when the current value is not in [values]. */
    fun nextValue(): T {
        val values = values
        // indexOf returns -1 for an unknown value, giving index 0. After the last value it wraps,
        // so with 3 values, index 2 gives 0.
        return values[(values.indexOf(observeStores()) + 1) % values.size]
    }

    protected fun String.asAnalyticAction() = QuickSettingClickAnalytics(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionStore.flowable()
            .map { isCycleLocked() }
            .distinctUntilChanged()
            .subscribe { view.isActivated = it }
            .track()
    }
}
