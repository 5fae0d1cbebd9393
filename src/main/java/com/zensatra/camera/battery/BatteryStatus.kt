/*
 * The three battery conditions reported by broadcasts and direct readings.
 */
package com.zensatra.camera.battery

enum class BatteryStatus {
  LOW, OKAY, POWER_CONNECTED
}
