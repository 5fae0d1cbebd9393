package camera.util

/** The lock TorchController holds on the logger's firewall while the torch setting is on. */
class TorchLock
