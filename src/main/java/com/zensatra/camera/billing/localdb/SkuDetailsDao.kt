/*
 * Keeps one AugmentedSkuDetails row per sku, merging fresh SkuDetails with a locally tracked
 * canPurchase flag. Either upsert may run first: upsertCanPurchase can create a placeholder row
 * that holds only the flag, and a later upsertSkuDetails fills in the details while keeping that
 * flag.
 */
package com.zensatra.camera.billing.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.SkuDetails

/** The Data Access Object for the AugmentedSkuDetails class. */
@Dao
interface SkuDetailsDao {
  /**
   * Room re-runs this query and emits a new list whenever the table changes.
   */
  @Query("SELECT * FROM AugmentedSkuDetails WHERE type = 'inapp'")
  fun getInAppSkuDetails(): LiveData<List<AugmentedSkuDetails>?>

  @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
  fun getBySku(sku: String): AugmentedSkuDetails?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(augmentedSkuDetails: AugmentedSkuDetails)

  @Transaction
  fun upsertSkuDetails(skuDetails: SkuDetails): SkuDetails {
    val oldDetails = getBySku(skuDetails.sku)
    // For example, a stored row with canPurchase false keeps false, while a sku not yet stored
    // gets true.
    val useCanPurchase = oldDetails?.canPurchase ?: true // Assume we can buy something
    insert(
        AugmentedSkuDetails(
            useCanPurchase,
            skuDetails.sku,
            skuDetails.type,
            skuDetails.price,
            skuDetails.title,
            skuDetails.description,
            skuDetails.toString().substring(12))
    )
    return skuDetails
  }

  @Transaction
  fun upsertCanPurchase(sku: String, canPurchase: Boolean) {
    if (getBySku(sku) != null) {
      updateCanPurchase(sku, canPurchase)
    } else {
      insert(AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null))
    }
  }

  @Query("UPDATE AugmentedSkuDetails SET canPurchase = :canPurchase WHERE sku = :sku")
  fun updateCanPurchase(sku: String, canPurchase: Boolean)
}
