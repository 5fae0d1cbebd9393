/*
 * Robolectric tests of how CameraActivity starts, handles back and serves third-party capture
 * intents, plus how StillImageManagerActivity forwards its intent. Every test starts with no owned
 * purchase, an empty local billing database and no ads app id, so whether ads load depends only on
 * what the test sets. Ads and billing start on background coroutines, so awaitUntil keeps running
 * the main looper until the expected state appears. The capture-intent tests read the request that
 * the launch stored in StorageStore and call LaunchIntentParser.deliverResult to check what the
 * caller gets back.
 */
package com.zensatra.camera.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.MobileAds
import com.zensatra.camera.R
import com.zensatra.camera.billing.BillingRepository
import com.zensatra.camera.billing.localdb.LocalBillingDb
import com.zensatra.camera.launch.LaunchIntentParser
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.storage.StorageData
import com.zensatra.camera.storage.StorageStore
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mini.Dispatcher
import mini.Store
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Runs every task queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the ads start runs on a background coroutine). */
    private fun awaitUntil(done: () -> Boolean) {
        // Gives up after one minute, with an IllegalStateException from check.
        val end = System.currentTimeMillis() + 60_000
        // Each pass drains the main looper, then sleeps so background coroutines can post their
        // results.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
        // Once the condition holds, one more pause and two idles flush work posted in reaction to
        // it, including tasks queued by the first idle.
        Thread.sleep(100)
        idle()
        idle()
    }

    @Before
    fun unpaidAccountAndNoAds() {
        // Clearing appId lets a test see whether ads were started during its own run.
        MobileAds.appId = null
        BillingClient.setOwnedPurchases(BillingClient.SkuType.INAPP, emptyList())
        // Room refuses database work on the main thread by default, so the tables are cleared on
        // Dispatchers.IO and the test waits for it.
        runBlocking(Dispatchers.IO) { LocalBillingDb.getDatabase(app).clearAllTables() }
    }

    @After
    fun unpaidAccount() = BillingClient.setOwnedPurchases(BillingClient.SkuType.INAPP, emptyList())

    private fun grantPermissions() =
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @Test
    fun withoutAPurchaseAdsLoadAndBackShowsTheExitInterstitial() {
        grantPermissions()
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Ads start in the background, so the test waits for the app id to be set.
        awaitUntil { MobileAds.appId != null }
        assertEquals(app.getString(R.string.ADMOB_APP_ID), MobileAds.appId)

        activity.onBackPressed()
        // The exit interstitial holds back finishing, so the activity is still alive after back.
        assertFalse(activity.isFinishing) // the interstitial is showing
        idle() // it is closed
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRemoveAdsPurchaseSkipsTheAdsAndBackFinishesAtOnce() {
        // Owning the remove_ads in-app purchase makes the account ad free.
        BillingClient.setOwnedPurchases(
            BillingClient.SkuType.INAPP,
            listOf(Purchase("""{"productId":"remove_ads","purchaseToken":"t"}""", "signature"))
        )
        grantPermissions()
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Waits until the billing repository sees the purchase; the ads app id must then still be
        // null.
        awaitUntil { BillingRepository.getInstance(app).isAdFree() }
        assertNull(MobileAds.appId)

        activity.onBackPressed()
        // With no interstitial, back finishes the activity at once.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theScreenWiresEveryStoreOnceAndOpensAndClosesTheCamera() {
        grantPermissions()
        // Only created, so the graph can be inspected and an interceptor added before start and
        // resume dispatch anything.
        val controller = Robolectric.buildActivity(CameraActivity::class.java).create()
        val graph = controller.get().kodein.direct
        val stores = graph.instance<Set<Store<*>>>()
        // 13 stores with 13 distinct classes means no store class is bound twice.
        assertEquals(13, stores.size)
        assertEquals(13, stores.map { it.javaClass }.toSet().size)
        assertTrue(stores.contains(graph.instance<SessionStore>()))

        val actions = mutableListOf<Any>()
        // Records every action dispatched from here on.
        graph.instance<Dispatcher>().addInterceptor { action, chain -> actions += action; chain.proceed(action) }
        controller.start().resume()
        // Resuming must open the camera whose id the session store's config holds.
        assertTrue(actions.contains(OpenCameraAction(graph.instance<SessionStore>().state.config.cameraId)))
        controller.pause()
        // The last action dispatched on pause must be a SessionAction.
        assertTrue(actions.last() is com.zensatra.camera.session.SessionAction)
    }

    @Test
    fun withoutPermissionsResumeAsksForThem() {
        // No permissions are granted, so setup must end with a request that includes CAMERA.
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val requested = shadowOf(activity).lastRequestedPermission
        assertNotNull(requested)
        assertTrue(requested.requestedPermissions.contains(Manifest.permission.CAMERA))
    }

    @Test
    fun backWithTheSettingsOpenClosesThem() {
        grantPermissions()
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val settings = Fragment()
        // A plain fragment is put on the back stack under the tag camera_settings_fragment in
        // settings_container.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.settings_container, settings, "camera_settings_fragment")
            .addToBackStack("camera_settings_fragment")
            .commit()
        activity.supportFragmentManager.executePendingTransactions()

        // Back must pop the settings entry instead of leaving the activity.
        activity.onBackPressed()
        activity.supportFragmentManager.executePendingTransactions()

        assertFalse(settings.isAdded)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount) // the next back leaves
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anImageCaptureIntentStartsAPhotoSessionAndTheCaptureReturnsToTheCaller() {
        grantPermissions()
        val output = Uri.parse("content://com.example.caller/out.jpg")
        // ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT content URI asks for the photo to be written
        // to that URI.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        val graph = activity.kodein.direct

        // The launch must store a third-party request with the caller's URI and switch the session
        // to photo mode on camera "0".
        val request = graph.instance<StorageStore>().state.thirdPartyRequest!!
        assertEquals(output, request.uri)
        assertEquals(CameraMode.PHOTO, graph.instance<SessionStore>().state.config.mode)
        assertEquals("0", graph.instance<SessionStore>().state.config.cameraId)

        val saved = File(app.cacheDir, "saved.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val received = ByteArrayOutputStream()
        // Bytes written to the output URI land in received, so the copy can be compared.
        shadowOf(app.contentResolver).registerOutputStream(output, received)
        // deliverResult must copy the saved file to the requested output and set RESULT_OK with
        // that URI.
        assertTrue(LaunchIntentParser.deliverResult(activity, request, StorageData(1, saved.path, output.toString())))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(output, shadowOf(activity).resultIntent.data)
        assertArrayEquals(byteArrayOf(1, 2, 3), received.toByteArray())
    }

    @Test
    fun aVideoCaptureIntentWithoutAnOutputUriReturnsTheSavedFile() {
        grantPermissions()
        // This video capture intent has no EXTRA_OUTPUT, so the result must carry the saved file's
        // own URI.
        val activity = Robolectric.buildActivity(CameraActivity::class.java, Intent(MediaStore.ACTION_VIDEO_CAPTURE)).setup().get()
        val graph = activity.kodein.direct
        val request = graph.instance<StorageStore>().state.thirdPartyRequest!!
        assertEquals(CameraMode.VIDEO, graph.instance<SessionStore>().state.config.mode)

        val saved = File(app.cacheDir, "saved.mp4").apply { writeBytes(byteArrayOf(4)) }
        assertTrue(LaunchIntentParser.deliverResult(activity, request, StorageData(2, saved.path, Uri.fromFile(saved).toString())))
        assertEquals(Uri.fromFile(saved), shadowOf(activity).resultIntent.data)
    }

    @Test
    fun aCallersOwnFileOutputReceivesTheCapture() {
        grantPermissions()
        val output = File(app.filesDir, "caller.jpg")
        // A file URI owned by the caller: the capture must be copied into that file, and its URI
        // returned.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output))
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        val request = activity.kodein.direct.instance<StorageStore>().state.thirdPartyRequest!!

        val saved = File(app.cacheDir, "saved.jpg").apply { writeBytes(byteArrayOf(5, 6)) }
        assertTrue(LaunchIntentParser.deliverResult(activity, request, StorageData(3, saved.path, Uri.fromFile(saved).toString())))
        assertEquals(Uri.fromFile(output), shadowOf(activity).resultIntent.data)
        assertArrayEquals(byteArrayOf(5, 6), output.readBytes())
    }

    @Test
    fun stillImageManagerHandsItsIntentToTheCamera() {
        // The front-camera extra must survive the forwarding.
        val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        val forwarder = Robolectric.buildActivity(StillImageManagerActivity::class.java, intent).setup().get()
        // The forwarder must start CameraActivity with the same action and extras, then finish.
        val next = shadowOf(forwarder).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, next.component!!.className)
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, next.action)
        assertTrue(next.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false))
        assertTrue(forwarder.isFinishing)
    }
}
