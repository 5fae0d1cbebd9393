/*
 * Room database for sku details, purchase records and the remove-ads entitlement, with Purchase
 * values stored as text through PurchaseConverters. getDatabase builds one shared instance lazily
 * and then returns it on every call.
 */
package com.zensatra.camera.billing.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** Local db to store purchases and sku details. */
@Database(
    entities = [
      AugmentedSkuDetails::class,
      PurchaseRecord::class,
      RemoveAdsEntitlement::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(PurchaseConverters::class)
abstract class LocalBillingDb : RoomDatabase() {
  abstract fun getAugmentedSkuDetailsDao(): SkuDetailsDao

  abstract fun getPurchaseDao(): PurchaseDao

  abstract fun getRemoveAdsDao(): RemoveAdsDao

  companion object {
    private val DATABASE_NAME = "purchase_db"

    @Volatile private var instance: LocalBillingDb? = null

    fun getDatabase(context: Context): LocalBillingDb {
      // The volatile field lets the fast path skip the lock. The second null check inside the lock
      // stops two threads from each building a database.
      return instance ?: synchronized(this) {
        instance ?: buildDatabase(context.applicationContext).also { instance = it }
      }
    }

    /**
     * With no migrations, a schema version change drops and recreates the tables, which loses the
     * stored purchases and sku details.
     */
    private fun buildDatabase(context: Context): LocalBillingDb =
        Room.databaseBuilder(context, LocalBillingDb::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
  }
}
