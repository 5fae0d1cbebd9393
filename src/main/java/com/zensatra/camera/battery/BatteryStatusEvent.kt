/*
 * Action that carries a new BatteryStatus from the receiver to the store.
 */
package com.zensatra.camera.battery

import mini.BaseAction

data class BatteryStatusEvent(val newStatus: BatteryStatus) : BaseAction()
