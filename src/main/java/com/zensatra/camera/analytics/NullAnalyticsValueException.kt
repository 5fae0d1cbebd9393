/*
 * Null-pointer exception naming the key whose analytics value was null; toAnalyticsBundle records
 * it in Crashlytics rather than throwing it.
 */
package com.zensatra.camera.analytics

class NullAnalyticsValueException(key: String) : NullPointerException("$key is null on the analytics bundle")
