package com.zensatra.camera.app

import com.zensatra.camera.analytics.AnalyticsStore
import org.kodein.di.e0

/**
 * Another type key that resolves AnalyticsStore.
 */
class AnalyticsStoreTypeTokenT : e0<AnalyticsStore>()
