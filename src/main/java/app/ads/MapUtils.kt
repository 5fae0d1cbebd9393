/*
 * Returns a copy of the map with the key added or replaced, leaving the receiver unchanged.
 */
package app.ads

fun <K, V> Map<K, V>.set(key: K, value: V): Map<K, V> {
    return this.toMutableMap().apply { put(key, value) }
}
