package com.zensatra.camera.app

import app.core.libraries.billing.BillingRepository
import org.kodein.di.k0.m

/**
 * Ignores the container and returns the BillingRepository singleton.
 */
internal object ViewportProviderFactory : (m<*>) -> BillingRepository {
    override fun invoke(receiver: m<*>): BillingRepository = BillingRepository.getInstance(SettingKeyAction.get())
}
