/*
 * Converts analytics parameter maps into an Android Bundle, reporting each null value to
 * Crashlytics and dropping it rather than failing.
 */
package com.zensatra.camera.analytics

import android.os.Bundle
import android.util.Size
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The map's entries become pairs and are written into outBundle, which is returned; passing an
 * existing Bundle adds to it.
 */
fun Map<String, Any?>.toAnalyticsBundle(outBundle: Bundle = Bundle()): Bundle =
        toAnalyticsBundle(*toList().toTypedArray(), outBundle = outBundle)

fun toAnalyticsBundle(vararg pairs: Pair<String, Any?>, outBundle: Bundle): Bundle {

    pairs.filter { it.second == null }.forEach {
        FirebaseCrashlytics.getInstance().recordException(NullAnalyticsValueException(it.first))
    }

    pairs.filter { it.second != null }.forEach {
        // String is checked before CharSequence so strings use putString. Enums become their
        // lowercase name, so TORCH is stored as "torch", and a Size of 1920 by 1080 becomes
        // "1920x1080". Any other type throws IllegalArgumentException, which aborts the whole
        // bundle.
        when (val value = it.second!!) {
            is String -> outBundle.putString(it.first, value)
            is Char -> outBundle.putChar(it.first, value)
            is CharSequence -> outBundle.putCharSequence(it.first, value)
            is Double -> outBundle.putDouble(it.first, value)
            is Float -> outBundle.putFloat(it.first, value)
            is Int -> outBundle.putInt(it.first, value)
            is Long -> outBundle.putLong(it.first, value)
            is Enum<*> -> outBundle.putString(it.first, value.name.lowercase())
            is Boolean -> outBundle.putBoolean(it.first, value)
            is Size -> outBundle.putString(it.first, "${value.width}x${value.height}")
            else -> throw IllegalArgumentException("$value is of a type that is not currently supported for analytics")
        }
    }

    return outBundle
}
