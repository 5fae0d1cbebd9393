/*
 * Ignores the Kodein receiver and gets the repository from BillingRepository.getInstance, passing
 * the application from AppHolder.getApp().
 */
package com.zensatra.camera.app

import com.zensatra.camera.billing.BillingRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ViewportProviderFactory : (NoArgSimpleBindingKodein<*>) -> BillingRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): BillingRepository = BillingRepository.getInstance(AppHolder.getApp())
}
