package camera.settings.migration

/**
 * Represents a Tag value
 *
 */
class TagValue<T>(val tag: String, val value: T): Tag.Key.Keyed<T>
