package com.zensatra.camera.app

import shared.core.app.billing.BillingRepository

/**
 * The token exists only to carry BillingRepository as its type argument for lookups.
 */
class DisplayTypeToken : org.kodein.di.e0<BillingRepository>()
