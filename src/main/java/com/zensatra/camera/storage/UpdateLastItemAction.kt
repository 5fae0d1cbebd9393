/*
 * Action carrying a new item id, matching the lastItemId field of StorageState.
 */
package com.zensatra.camera.storage

import mini.BaseAction

data class UpdateLastItemAction(val lastItemId: Long) : BaseAction()
