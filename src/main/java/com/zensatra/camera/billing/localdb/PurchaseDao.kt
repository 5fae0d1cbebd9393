/*
 * Reads, inserts and deletes purchase_table rows; delete matches rows whose stored converted text
 * equals that of the given Purchase.
 */
package com.zensatra.camera.billing.localdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.Purchase

@Dao
interface PurchaseDao {
  @Query("SELECT * FROM purchase_table")
  fun getAll(): List<PurchaseRecord>

  @Query("DELETE FROM purchase_table WHERE data = :purchase")
  fun delete(purchase: Purchase)

  @Insert fun insert(purchase: PurchaseRecord)

  /**
   * One transaction around the loop commits every record or none of them.
   */
  @Transaction
  fun insertAll(vararg purchases: Purchase) {
    purchases.forEach { purchase -> insert(PurchaseRecord(purchase)) }
  }
}
