/*
 * Turns battery broadcasts and direct readings into BatteryStatus values. One BatteryReceiver
 * listens for the low, okay and power-connected broadcasts, maps each one to a status and
 * dispatches it as a BatteryStatusEvent. readStatus queries BatteryManager instead.
 * registerReceiver should come before unregisterReceiver, but an unmatched unregister is only
 * logged.
 */
package com.zensatra.camera.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.logging.core.Logger
import mini.Dispatcher

class BatteryController(private val context: Context, val dispatcher: Dispatcher) {
  inner class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
      fun batteryStatus(): BatteryStatus? =
          when (intent.action) {
            Intent.ACTION_BATTERY_LOW -> BatteryStatus.LOW
            Intent.ACTION_BATTERY_OKAY -> BatteryStatus.OKAY
            Intent.ACTION_POWER_CONNECTED -> BatteryStatus.POWER_CONNECTED
            else -> null
          }

      // Broadcasts with any other action map to null, so nothing is dispatched for them.
      batteryStatus()?.let {
        dispatcher.dispatch(BatteryStatusEvent(it))
      }
    }
  }

  private val batteryFilter: IntentFilter
  /**
   * A single receiver instance is kept, so unregister removes the same object that was registered.
   */
  private val receiver: BatteryReceiver = BatteryReceiver()

  init {
    batteryFilter = IntentFilter().apply {
      addAction(Intent.ACTION_BATTERY_LOW)
      addAction(Intent.ACTION_BATTERY_OKAY)
      addAction(Intent.ACTION_POWER_CONNECTED)
    }
  }

  fun registerReceiver() {
    context.registerReceiver(receiver, batteryFilter)
  }

  fun unregisterReceiver() {
    try {
      context.unregisterReceiver(receiver)
    } catch (e: IllegalArgumentException) {
      Logger.e { "Receiver not registered: $receiver" }
    }
  }

  fun readStatus(): BatteryStatus {
    val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    val batteryLevel =
        batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    val isCharging =
        batteryManager.isCharging
    // Charging takes priority over level. Otherwise a capacity above 15 is OKAY, so 16 gives OKAY
    // and 15 gives LOW.
    return when {
      isCharging -> BatteryStatus.POWER_CONNECTED
      batteryLevel > 15 -> BatteryStatus.OKAY
      else -> BatteryStatus.LOW
    }
  }

  companion object
}
