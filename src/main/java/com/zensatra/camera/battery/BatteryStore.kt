package com.zensatra.camera.battery

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.SessionAction
import mini.Reducer
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.o

/**
 * Battery status follows broadcasts while registered: ConfigAction registers the receiver and
 * SessionAction unregisters it.
 */
class BatteryStore(cameraKodein: KodeinProvider) : BaseStore<BatteryState>(cameraKodein) {
  class ControllerTypeToken : e0<BatteryController>()

  private val controller by o.a(getKodein(), i0.a(ControllerTypeToken()), null)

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
   * Seeded from a direct read so the state is correct before any broadcast arrives.
   */
  override fun initialState(): BatteryState = BatteryState(controller.readStatus())
}
