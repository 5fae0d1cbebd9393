/*
 * Builds CharacteristicProperty values that pair a camera2 characteristic key with a default value
 * and a function converting the raw value; createKey requires that function and hands everything
 * to newKey.
 */
package com.zensatra.camera.session

import android.hardware.camera2.CameraCharacteristics

internal fun <K, T> createKey(key: CameraCharacteristics.Key<K>,
                     defValue: T,
                     mapFunction: (K) -> T): CharacteristicProperty<K, T> {
    return newKey(key, defValue, mapFunction)
}

/**
 * Without a map function the raw characteristic value is used as is
 */
@Suppress("UNCHECKED_CAST")
private fun <K, T> newKey(key: CameraCharacteristics.Key<K>,
                          defValue: T,
                          mapFunction: (K) -> T = { it as T }): CharacteristicProperty<K, T> {
    return CharacteristicProperty(key, defValue, mapFunction)
}
