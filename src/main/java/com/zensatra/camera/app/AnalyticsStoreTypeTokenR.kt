/*
 * Another Kodein type key; its generic argument, AnalyticsStore, drives matching.
 */
package com.zensatra.camera.app

import com.zensatra.camera.analytics.AnalyticsStore
import org.kodein.di.TypeReference

class AnalyticsStoreTypeTokenR : TypeReference<AnalyticsStore>()
