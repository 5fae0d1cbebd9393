/*
 * Type token through which Kodein resolves the bound BatteryStore instance.
 */
package com.zensatra.camera.app

import com.zensatra.camera.battery.BatteryStore
import org.kodein.di.TypeReference

class BatteryStoreTokenAlt : TypeReference<BatteryStore>()
