/*
 * Enabling the torch acquires one shared TorchLock through Logger.firewall; disabling releases
 * that same lock.
 */
package camera.torch

import app.logging.core.Logger
import camera.util.TorchLock

object TorchController {

    private var torchLock: TorchLock = TorchLock()

    fun setTorch(enabled: Boolean) {
        if (enabled) {
            Logger.firewall.acquire(torchLock)
        } else {
            Logger.firewall.release(torchLock)
        }
    }
}
