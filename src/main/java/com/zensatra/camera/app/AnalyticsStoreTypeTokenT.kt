/*
 * Captures AnalyticsStore as a full generic type for Kodein lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.analytics.AnalyticsStore
import org.kodein.di.TypeReference

class AnalyticsStoreTypeTokenT : TypeReference<AnalyticsStore>()
