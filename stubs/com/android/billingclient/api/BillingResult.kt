// Stand-in for the Play Billing Library's BillingResult (billing 3.x): a response code and its message.
package com.android.billingclient.api

class BillingResult(val responseCode: Int = BillingClient.BillingResponseCode.OK, val debugMessage: String = "")
