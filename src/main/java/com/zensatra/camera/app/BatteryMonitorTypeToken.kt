package com.zensatra.camera.app

import com.zensatra.camera.battery.BatteryManager
import org.kodein.di.e0

/**
 * Type key that resolves BatteryManager through the subclass generic argument.
 */
class BatteryMonitorTypeToken : e0<BatteryManager>()
