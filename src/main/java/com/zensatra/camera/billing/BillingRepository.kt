package com.zensatra.camera.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zensatra.camera.billing.localdb.LocalBillingDb
import com.zensatra.camera.billing.localdb.PurchaseRecord
import com.zensatra.camera.billing.localdb.RemoveAdsEntitlement
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's purchases: asks the Play billing client what the account owns and keeps it, with the
 * remove-ads entitlement that follows from it, in the local billing database.
 */
class BillingRepository private constructor(private val context: Context) {

    private val billingClient = BillingClient.newBuilder(context).enablePendingPurchases().build()

    private val localDb: LocalBillingDb get() = LocalBillingDb.getDatabase(context)

    /** The last entitlement read from or written to the database; read on the UI thread. */
    @Volatile
    private var adFree = false

    /** Replaces the stored purchases with those the billing client reports. Off the UI thread. */
    suspend fun refreshPurchases() {
        if (!connect()) return
        val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        storePurchases(result.purchasesList.orEmpty())
    }

    /** The stored purchases. Off the UI thread. */
    fun loadPurchases(): List<PurchaseRecord> {
        adFree = localDb.getRemoveAdsDao().get()?.entitled == true
        return localDb.getPurchaseDao().getAll()
    }

    fun isAdFree(): Boolean = adFree

    fun disconnect() {
        billingClient.endConnection()
    }

    private suspend fun connect(): Boolean {
        if (billingClient.isReady) return true
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (continuation.isActive) continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    private fun storePurchases(purchases: List<Purchase>) {
        val db = localDb
        val entitlement = RemoveAdsEntitlement(purchases.any { it.sku == REMOVE_ADS_SKU })
        db.runInTransaction {
            db.getPurchaseDao().getAll().forEach { db.getPurchaseDao().delete(it.data) }
            db.getPurchaseDao().insertAll(*purchases.toTypedArray())
            db.getRemoveAdsDao().insertAll(entitlement)
        }
        adFree = entitlement.entitled
    }

    companion object {
        const val REMOVE_ADS_SKU = "remove_ads"

        @Volatile
        private var instance: BillingRepository? = null

        fun getInstance(context: Context): BillingRepository = instance ?: synchronized(this) {
            instance ?: BillingRepository(context.applicationContext).also { instance = it }
        }
    }
}
