// Stand-in for the Play Billing Library's BillingClient (com.android.billingclient:billing 3.x), not served by
// any registry. There is no Play Store here: the client connects at once and the account owns nothing, so
// every query answers unpaid. Only a test may give the account a purchase, through [setOwnedPurchases].
package com.android.billingclient.api

import android.content.Context

class BillingClient private constructor() {

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val ERROR = 6
    }

    var isReady: Boolean = false
        private set

    /**
     * Reports OK at once on the calling thread and never calls onBillingServiceDisconnected, while
     * the library's client binds to the Play Store service and reports setup later.
     */
    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    fun queryPurchases(skuType: String): Purchase.PurchasesResult {
        if (!isReady) {
            return Purchase.PurchasesResult(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null)
        }
        val owned = synchronized(ownedPurchases) { ownedPurchases[skuType].orEmpty().toList() }
        return Purchase.PurchasesResult(BillingResult(BillingResponseCode.OK), owned)
    }

    class Builder internal constructor() {
        fun enablePendingPurchases() = this
        fun build() = BillingClient()
    }

    companion object {
        private val ownedPurchases = HashMap<String, List<Purchase>>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** For tests only: the purchases of [skuType] the account owns from now on. */
        @JvmStatic
        fun setOwnedPurchases(skuType: String, purchases: List<Purchase>) {
            synchronized(ownedPurchases) { ownedPurchases[skuType] = purchases }
        }
    }
}
