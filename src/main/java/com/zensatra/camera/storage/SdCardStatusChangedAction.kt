/*
 * Action carrying the mount result; SdCardController's content observer dispatches it.
 */
package com.zensatra.camera.storage

import mini.BaseAction

data class SdCardStatusChangedAction(val mounted: Boolean): BaseAction()
