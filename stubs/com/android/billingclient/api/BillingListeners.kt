// Stand-in for the Play Billing Library's BillingClientStateListener (billing 3.x).
package com.android.billingclient.api

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}
