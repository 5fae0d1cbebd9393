// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads 19). Nothing is fetched and nothing is
// drawn: a load reports success once MobileAds was initialised (else an internal error), as the SDK
// reports through its listener on the main thread; show() opens and, the empty ad being dismissed at
// once, closes it.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class InterstitialAd(private val context: Context) {

    private val main = Handler(Looper.getMainLooper())

    var adUnitId: String? = null
    var adListener: AdListener? = null

    var isLoaded: Boolean = false
        private set

    var isLoading: Boolean = false
        private set

    fun loadAd(request: AdRequest) {
        isLoading = true
        main.post {
            isLoading = false
            // A missing adUnitId ends in onAdFailedToLoad here, where the library's loadAd throws
            // IllegalStateException.
            if (MobileAds.appId != null && adUnitId != null) {
                isLoaded = true
                adListener?.onAdLoaded()
            } else {
                adListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)
            }
        }
    }

    fun show() {
        if (!isLoaded) return
        isLoaded = false
        adListener?.onAdOpened()
        main.post { adListener?.onAdClosed() }
    }
}
