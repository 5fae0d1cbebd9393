// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads 19), not served by
// any registry: initialisation with an app id, as CameraActivity calls it. Shows nothing.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {

    /** The app id given to [initialize]; null until then (tests may set it back to null). */
    @Volatile
    var appId: String? = null

    @JvmStatic
    fun initialize(context: Context, appId: String) {
        this.appId = appId
    }
}
