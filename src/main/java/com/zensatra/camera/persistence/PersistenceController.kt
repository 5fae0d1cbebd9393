/*
 * Stores settings as text keyed by SettingKey and reads them back typed. Typed reads call get(key,
 * default) for the raw Tag, then parseSetting, which takes the target type from the runtime class
 * of the default. Without a default, parseScalar guesses Int, Long, Boolean or plain text. Parse
 * errors reach the caller as exceptions and are not turned into the default.
 */
package com.zensatra.camera.persistence

import android.util.Size
import camera.settings.migration.SettingKey
import camera.settings.migration.Tag

/**
 * Reads and writes settings by [SettingKey]. Values are stored as their toString form; the typed
 * reads parse that text back into the type of the given default.
 */
interface PersistenceController {

    /** The stored text of [key], or null when nothing is stored; [default] is never returned. */
    fun <T> get(key: SettingKey, default: T): Tag?

    fun <T> save(key: SettingKey, value: T)

    fun remove(key: SettingKey)

    /** Migrates stored settings to the current version; true when a migration ran and succeeded. */
    fun migrate(): Boolean

    /**
     * delete and put only forward to remove and save.
     */
    fun delete(key: SettingKey) = remove(key)

    fun <T> put(key: SettingKey, value: T) = save(key, value)

    /** Stores [value], or removes the key when it is null. */
    fun <T> putOrDelete(key: SettingKey, value: T?) {
        // A null value removes the key, so a later load returns its default.
        if (value == null) delete(key) else put(key, value)
    }

    /** The stored value of [key] read as the type of [default], or [default] when nothing is stored. */
    fun <T> load(key: SettingKey, default: T): T =
        get(key, default)?.let { parseSetting(it.value, default) } ?: default

    /**
     * The stored value of [key], or null. With no default to give the type, a "[a, b]" text reads
     * as a list and each item as a whole number, a boolean or else the text itself.
     */
    fun <T> get(key: SettingKey): T? = get(key, null)?.let { parseSetting(it.value, null) }
}

/** Parses the toString form [text] back into the type of [default]; throws when it does not fit. */
@Suppress("UNCHECKED_CAST")
internal fun <T> parseSetting(text: String, default: T): T = when (default) {
    is String -> text
    is Boolean -> text.toBoolean()
    is Int -> text.toInt()
    is Long -> text.toLong()
    is Float -> text.toFloat()
    is Double -> text.toDouble()
    is Size -> Size.parseSize(text)
    is Enum<*> -> default.declaringJavaClass.enumConstants.firstOrNull { it.name == text }
        ?: throw IllegalArgumentException("No ${default.declaringJavaClass.simpleName} named $text")
    is List<*> -> parseList(text) { item -> default.firstOrNull()?.let { parseSetting(item, it) } ?: parseScalar(item) }
    // With a null default the type is guessed: "[1, 2]" reads as listOf(1, 2), "3000000000" as a
    // Long because it overflows Int, and "true" as a Boolean.
    null -> if (text.startsWith("[") && text.endsWith("]")) parseList(text, ::parseScalar) else parseScalar(text)
    else -> throw ClassCastException("Setting cannot be read as ${default!!::class.java.simpleName}")
} as T

private fun parseList(text: String, item: (String) -> Any?): List<Any?> {
    require(text.startsWith("[") && text.endsWith("]")) { "Not a list: $text" }
    val inner = text.substring(1, text.length - 1)
    // Items are split on commas and trimmed. "[]" or "[ ]" gives an empty list.
    return if (inner.isBlank()) emptyList() else inner.split(",").map { item(it.trim()) }
}

/**
 * Tried in this order, so "7" is always an Int and never a Long. Only exactly "true" or "false"
 * becomes a Boolean; other casings stay text.
 */
private fun parseScalar(text: String): Any =
    text.toIntOrNull() ?: text.toLongOrNull() ?: text.toBooleanStrictOrNull() ?: text
