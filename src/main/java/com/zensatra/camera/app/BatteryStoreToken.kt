package com.zensatra.camera.app

import com.zensatra.camera.battery.BatteryStore
import org.kodein.di.e0

/**
 * Type token for the BatteryStore.
 */
class BatteryStoreToken : e0<BatteryStore>()
