/*
 * Action carrying the sdOnBurst flag for the burst storage configuration.
 */
package com.zensatra.camera.storage

import mini.BaseAction

data class UpdateBurstStorageConfigAction(val sdOnBurst: Boolean) : BaseAction()
