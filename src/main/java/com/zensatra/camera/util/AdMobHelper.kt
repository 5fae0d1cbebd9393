/*
 * Holds one exit interstitial for the activity. loadAds requests it unless the user is ad-free,
 * and showExitInterstitial shows it when the user leaves. When true is returned, the activity is
 * finished only when the shown ad is closed, so closing is left to the ad.
 */
package com.zensatra.camera.util

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.zensatra.camera.R
import com.zensatra.camera.billing.BillingRepository

/**
 * The camera screen's ads: an interstitial loaded in the background and shown when the user
 * leaves the app with Back, unless the remove-ads purchase was made.
 */
class AdMobHelper(private val activity: Activity, private val billingRepository: BillingRepository) {

    private val exitInterstitial = InterstitialAd(activity).apply {
        adUnitId = activity.getString(R.string.exit_interstitial_ad_unit_id)
    }

    fun isAdFree(): Boolean = billingRepository.isAdFree()

    /** Starts loading the exit interstitial; call on the UI thread. */
    fun loadAds() {
        // Returns early when ad-free or while an ad is loaded or loading, so repeated calls never
        // start a second request.
        if (isAdFree() || exitInterstitial.isLoaded || exitInterstitial.isLoading) return
        exitInterstitial.loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows the exit interstitial if one is loaded, finishing the activity when it is closed.
     * Returns false when there is none to show.
     */
    fun showExitInterstitial(): Boolean {
        // With nothing loaded nothing is shown, and false leaves the Back handling to the caller.
        if (!exitInterstitial.isLoaded) return false
        // The listener is set just before show, so closing this ad is what finishes the activity.
        exitInterstitial.adListener = object : AdListener() {
            override fun onAdClosed() {
                activity.finish()
            }
        }
        exitInterstitial.show()
        return true
    }
}
