/*
 * Type token naming the Analytics type for Kodein instance lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.analytics.Analytics
import org.kodein.di.TypeReference

class AnalyticsTrackerToken : TypeReference<Analytics>()
