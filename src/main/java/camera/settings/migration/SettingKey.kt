package camera.settings.migration

/**
 * Defines a setting key made of a name and tags
 *
 */
class SettingKey(val name: String, val tags: List<TagValue<*>>): Tag.Key
