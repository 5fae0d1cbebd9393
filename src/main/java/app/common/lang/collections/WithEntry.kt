package app.common.lang.collections

/** A copy of this map with [key] set to [value], or without [key] when [value] is null. */
fun <K, V : Any> Map<K, V>.withEntry(key: K, value: V?): Map<K, V> =
    if (value == null) this - key else this + (key to value)
