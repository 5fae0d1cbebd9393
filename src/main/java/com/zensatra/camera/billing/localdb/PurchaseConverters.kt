/*
 * Stores a Purchase in one text column as its original JSON and signature joined by '|', and
 * rebuilds the Purchase from the first two split pieces.
 */
package com.zensatra.camera.billing.localdb

import androidx.room.TypeConverter
import com.android.billingclient.api.Purchase

class PurchaseConverters {
  @TypeConverter
  fun fromPurchase(purchase: Purchase): String {
    return "${purchase.originalJson}|${purchase.signature}"
  }

  @TypeConverter
  fun toPurchase(data: String): Purchase {
    val (originalJson, signature) = data.split('|')
    return Purchase(originalJson, signature)
  }
}
