package com.zensatra.camera.billing.localdb

import androidx.room.Entity

/** Entity used to store removeAds status in the local database. */
@Entity(tableName = "remove_ads")
data class RemoveAdsEntitlement(val entitled: Boolean) : Entitlement() {
  /**
   * Ads are shown unless entitled is true.
   */
  fun shouldShowAds(): Boolean = !entitled
}
