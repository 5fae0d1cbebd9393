package com.zensatra.camera.app

import com.zensatra.camera.battery.BatteryStore
import org.kodein.di.TypeReference

/**
 * Type token for the BatteryStore.
 */
class BatteryStoreToken : TypeReference<BatteryStore>()
