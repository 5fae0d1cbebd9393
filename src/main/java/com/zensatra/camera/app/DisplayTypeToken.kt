/*
 * Type reference carrying BillingRepository for container lookups by that type.
 */
package com.zensatra.camera.app

import com.zensatra.camera.billing.BillingRepository

class DisplayTypeToken : org.kodein.di.TypeReference<BillingRepository>()
