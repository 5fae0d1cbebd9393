/*
 * Wraps a loaded setting's string value as a Tag.
 */
package camera.settings.migration

class TagImpl(key: Tag.Key, override val value: String): Tag
