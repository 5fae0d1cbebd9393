/*
 * Kodein type key whose captured generic argument selects AnalyticsStore bindings.
 */
package com.zensatra.camera.app

import com.zensatra.camera.analytics.AnalyticsStore
import org.kodein.di.TypeReference

class AnalyticsStoreTypeToken : TypeReference<AnalyticsStore>()
