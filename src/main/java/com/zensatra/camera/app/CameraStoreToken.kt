package com.zensatra.camera.app

import app.modules.libraries.billing.BillingRepository
import org.kodein.di.e0

/**
 * Despite its name, this token resolves a BillingRepository.
 */
class CameraStoreToken : e0<BillingRepository>()
