/*
 * Holds the current BatteryStatus and ties the controller's receiver to app actions. A
 * ConfigAction registers the receiver, a SessionAction unregisters it, and each BatteryStatusEvent
 * it dispatches replaces the status in state.
 */
package com.zensatra.camera.battery

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.SessionAction
import mini.Reducer
import org.kodein.di.TypeReference
import org.kodein.di.generic.instance

class BatteryStore(cameraKodein: KodeinProvider) : BaseStore<BatteryState>(cameraKodein) {
  class ControllerTypeToken : TypeReference<BatteryController>()

  private val controller: BatteryController by instance()

  @Reducer
  fun registerBatteryObserver(ignored: ConfigAction) {
    controller.registerReceiver()
  }

  @Reducer
  fun unregisterBatteryObserver(ignored: SessionAction) {
    controller.unregisterReceiver()
  }

  @Reducer
  fun updateBatteryStatus(action: BatteryStatusEvent) {
    newState = state.withStatus(action.newStatus)
  }

  /**
   * Starts from a direct reading rather than the OKAY default of BatteryState.
   */
  override fun initialState(): BatteryState = BatteryState(controller.readStatus())
}
