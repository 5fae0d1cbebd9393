// Stand-in for Facebook Audience Network's AudienceNetworkAds (com.facebook.android:audience-network-sdk),
// not served by any registry: only the process check App calls. No ad process is ever started here.
package com.facebook.ads

import android.app.Application
import android.content.Context

object AudienceNetworkAds {

    /** True when running in a secondary process of the app ("<package>:<name>"), where the SDK shows its ads. */
    @JvmStatic
    fun isInAdsProcess(context: Context): Boolean {
        val processName = Application.getProcessName() ?: return false
        return processName.startsWith(context.packageName + ":")
    }
}
