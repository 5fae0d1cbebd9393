/*
 * Converts SkuDetails without a database lookup, so canPurchase is always true, unlike
 * upsertSkuDetails, which keeps the stored flag.
 */
package com.zensatra.camera.billing.localdb

import com.android.billingclient.api.SkuDetails

fun SkuDetails.toAugmentedSkuDetails(): AugmentedSkuDetails =
    AugmentedSkuDetails(
        canPurchase = true,
        sku = sku,
        type = type,
        price = price,
        title = title,
        description = description,
        originalJson = toString().substring(12))
