/*
 * Type reference that lets the container resolve an AnalyticsAction by type.
 */
package com.zensatra.camera.app

import com.zensatra.camera.analytics.AnalyticsAction

class AnalyticsTypeToken : org.kodein.di.TypeReference<AnalyticsAction>()
