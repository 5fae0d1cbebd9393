package com.zensatra.camera.app

import com.zensatra.camera.battery.BatteryStore
import org.kodein.di.e0

/**
 * A second BatteryStore token that sits alongside BatteryStoreToken.
 */
class BatteryStoreTokenAlt : e0<BatteryStore>()
