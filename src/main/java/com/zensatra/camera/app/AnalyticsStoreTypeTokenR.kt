package com.zensatra.camera.app

import com.zensatra.camera.analytics.AnalyticsStore
import org.kodein.di.e0

/**
 * Another type key for AnalyticsStore that matches the same binding.
 */
class AnalyticsStoreTypeTokenR : e0<AnalyticsStore>()
