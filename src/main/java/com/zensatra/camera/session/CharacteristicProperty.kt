/*
 * Property delegate that reads one camera characteristic from the owning CameraPropertiesImpl on
 * first access, maps it to T, or uses the default when the key is absent, then caches the result.
 */
package com.zensatra.camera.session

import android.hardware.camera2.CameraCharacteristics
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class CharacteristicProperty<K, T>(private val key: CameraCharacteristics.Key<K>,
                                            private val defaultValue: T,
                                            private val mapper: ((K) -> T)) : ReadOnlyProperty<CameraPropertiesImpl, T> {
    private var cachedValue: T? = null

    override fun getValue(thisRef: CameraPropertiesImpl, property: KProperty<*>): T {
        if (cachedValue == null)
            cachedValue = thisRef.characteristics[key].let { if (it == null) defaultValue else mapper(it) }

        return cachedValue!!
    }
}
