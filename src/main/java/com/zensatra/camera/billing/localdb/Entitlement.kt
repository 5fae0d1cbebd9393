package com.zensatra.camera.billing.localdb

import androidx.room.PrimaryKey

/** Base class of the entitlements stored in the local database. */
sealed class Entitlement {
  /**
   * Every entitlement row uses key 1, so each entitlement table holds at most one row.
   */
  @PrimaryKey val entitlementId = 1
}
