package camera.settings.migration

/**
 * Represents a key-tag value pair
 *
 */
interface Tag {
    val value: String

    interface Key {
        interface Keyed<E> {
            /**
             * Creates a tag value named after this tag
             */
            operator fun invoke(value: E): TagValue<E> {
                // The tag name is the simple class name of the receiver, so anonymous
                // implementations fail the non-null assertion.
                return TagValue(tag = this::class.simpleName!!, value = value)
            }
        }

        /**
         * Builds a setting key given a set of tags
         */
        operator fun invoke(vararg tagValues: TagValue<*> = arrayOf()): SettingKey {
            // The setting name comes from the receiver's simple class name; tags keep their given
            // order.
            return SettingKey(name = this::class.simpleName!!, tags = tagValues.toList())
        }
    }
}
