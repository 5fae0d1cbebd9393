/*
 * Immutable holder of one BatteryStatus; withStatus returns an updated copy.
 */
package com.zensatra.camera.battery

data class BatteryState(private val status: BatteryStatus = BatteryStatus.OKAY) {
  fun withStatus(status: BatteryStatus) =
      copy(status = status)
}
