/*
 * Wraps a Purchase as a Room row keyed by a generated id. Equality and hashing go through the
 * Purchase, so a record also equals its raw Purchase.
 */
package com.zensatra.camera.billing.localdb

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.android.billingclient.api.Purchase

/** Entity used to store purchase records in the local database. */
@Entity(tableName = "purchase_table")
@TypeConverters(PurchaseConverters::class)
class PurchaseRecord(val data: Purchase) {
  @PrimaryKey(autoGenerate = true)
  var localId = 0

  @Ignore val sku: String = data.purchaseToken.let { data.sku }

  override fun equals(other: Any?): Boolean {
    return when (other) {
      is PurchaseRecord -> data == other.data
      is Purchase -> data == other
      else -> false
    }
  }

  override fun hashCode(): Int {
    return data.hashCode()
  }
}
