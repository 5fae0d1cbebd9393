package com.zensatra.camera.app

import com.zensatra.camera.battery.BatteryController
import org.kodein.di.TypeReference

/**
 * Type key that resolves BatteryController through the subclass generic argument.
 */
class BatteryMonitorTypeToken : TypeReference<BatteryController>()
