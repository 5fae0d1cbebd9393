package com.zensatra.camera.billing.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Contains the subset of details from SkuDetails, along with whether the sku can currently be
 * purchased.
 */
@Entity
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    @PrimaryKey val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?
)
