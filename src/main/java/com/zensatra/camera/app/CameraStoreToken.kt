/*
 * Type token through which Kodein resolves the bound BillingRepository instance.
 */
package com.zensatra.camera.app

import com.zensatra.camera.billing.BillingRepository
import org.kodein.di.TypeReference

class CameraStoreToken : TypeReference<BillingRepository>()
