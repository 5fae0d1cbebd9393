/*
 * Robolectric tests of the local billing database and BillingRepository. The SKU and purchase DAOs
 * store, update and delete rows. The remove-ads entitlement follows the purchases the
 * BillingClient reports on each refresh. Room work runs off the test thread through offMainThread,
 * every test starts from empty tables, and owned purchases are reset to none afterwards so tests
 * do not see each other's state.
 */
package com.zensatra.camera.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zensatra.camera.billing.localdb.LocalBillingDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalBillingDbTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = LocalBillingDb.getDatabase(context)
    /**
     * A purchase built from its JSON and signature; its productId becomes the stored sku.
     */
    private val removeAds = Purchase("""{"productId":"remove_ads","purchaseToken":"token-1"}""", "signature")

    /** Room refuses queries on the main (test) thread. */
    private fun <T> offMainThread(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun emptyDatabase() = offMainThread { db.clearAllTables() }

    @After
    fun unpaidAccount() = BillingClient.setOwnedPurchases(BillingClient.SkuType.INAPP, emptyList())

    @Test
    fun skuDetailsAndPurchasesAreStoredUpdatedAndReadBack() = offMainThread {
        val skus = db.getAugmentedSkuDetailsDao()
        // The flag is set before any details exist and the details are upserted after, which shows
        // that a details refresh keeps the stored flag.
        skus.upsertCanPurchase("remove_ads", false)
        val json = """{"productId":"remove_ads","type":"inapp","price":"1.99","title":"Remove ads","description":"No ads"}"""
        skus.upsertSkuDetails(SkuDetails(json))
        val stored = skus.getBySku("remove_ads")!!
        assertFalse(stored.canPurchase) // the stored flag survives a details refresh
        assertEquals("Remove ads", stored.title)
        // The SKU JSON is kept unchanged alongside the parsed title.
        assertEquals(json, stored.originalJson)
        skus.upsertCanPurchase("remove_ads", true)
        assertTrue(skus.getBySku("remove_ads")!!.canPurchase)

        val purchases = db.getPurchaseDao()
        purchases.insertAll(removeAds)
        // Each stored row keeps the Purchase as its data, equal to the one inserted.
        assertEquals(listOf(removeAds), purchases.getAll().map { it.data })
        assertEquals("remove_ads", purchases.getAll().single().sku)
        purchases.delete(removeAds)
        assertTrue(purchases.getAll().isEmpty())
    }

    @Test
    fun theRemoveAdsEntitlementFollowsThePurchase() {
        val repository = BillingRepository.getInstance(context)
        // With no owned purchases, a refresh leaves nothing stored and the account is not ad free.
        offMainThread { repository.refreshPurchases() }
        assertTrue(offMainThread { repository.loadPurchases() }.isEmpty())
        assertFalse(repository.isAdFree())

        // Owning remove_ads makes the next refresh store it and mark the remove-ads row entitled;
        // the repository sees the change through refreshPurchases.
        BillingClient.setOwnedPurchases(BillingClient.SkuType.INAPP, listOf(removeAds))
        offMainThread { repository.refreshPurchases() }
        assertEquals(listOf("remove_ads"), offMainThread { repository.loadPurchases() }.map { it.sku })
        assertTrue(repository.isAdFree())
        assertTrue(offMainThread { db.getRemoveAdsDao().get() }!!.entitled)

        // Dropping the purchase and refreshing again removes both the stored purchase and the
        // entitlement.
        BillingClient.setOwnedPurchases(BillingClient.SkuType.INAPP, emptyList())
        offMainThread { repository.refreshPurchases() }
        assertTrue(offMainThread { repository.loadPurchases() }.isEmpty())
        assertFalse(repository.isAdFree())
    }
}
