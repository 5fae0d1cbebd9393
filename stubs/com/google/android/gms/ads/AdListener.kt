// Stand-in for Google Mobile Ads' AdListener (play-services-ads 19): the callbacks an ad reports through.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdOpened() {}
    open fun onAdClosed() {}
}
