// Stand-in for the Play Billing Library's Purchase (com.android.billingclient:billing 3.x), not served by any
// registry: a purchase read from its original JSON and signature, with the members the app reads.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {

    private val json = JSONObject(originalJson)

    val sku: String get() = json.optString("productId")

    val purchaseToken: String get() = json.optString("purchaseToken", json.optString("token"))

    override fun equals(other: Any?): Boolean =
        other is Purchase && originalJson == other.originalJson && signature == other.signature

    override fun hashCode(): Int = originalJson.hashCode()

    override fun toString(): String = "Purchase. Json: $originalJson"

    /** What [BillingClient.queryPurchases] answers. */
    class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>?)
}
