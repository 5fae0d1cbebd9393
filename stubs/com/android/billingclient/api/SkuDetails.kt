// Stand-in for the Play Billing Library's SkuDetails (billing 3.x): a product's details read from its JSON.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Unlike the library's SkuDetails, which has getOriginalJson, the JSON is private here.
 */
class SkuDetails(private val originalJson: String) {

    private val json = JSONObject(originalJson)

    val sku: String get() = json.optString("productId")
    val type: String get() = json.optString("type")
    val price: String get() = json.optString("price")
    val title: String get() = json.optString("title")
    val description: String get() = json.optString("description")

    override fun toString(): String = "SkuDetails: $originalJson"
}
