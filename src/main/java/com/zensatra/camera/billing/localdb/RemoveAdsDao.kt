/*
 * Stores and reads the remove-ads entitlement. Every Entitlement has entitlementId 1, so REPLACE
 * keeps a single row, and get with the default id returns that row or null.
 */
package com.zensatra.camera.billing.localdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RemoveAdsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE) fun insert(entitlement: RemoveAdsEntitlement)

  @Query("SELECT * FROM remove_ads WHERE entitlementId = :entitlementId")
  fun get(entitlementId: Int = 1): RemoveAdsEntitlement?

  @Transaction
  fun insertAll(vararg newEntitlements: Entitlement) {
    // Entitlement subtypes other than RemoveAdsEntitlement are skipped.
    newEntitlements.forEach {
      when (it) {
        is RemoveAdsEntitlement -> insert(it)
      }
    }
  }
}
