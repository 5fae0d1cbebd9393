/*
 * Builds storage key strings: name "A" with tag t=v gives "A.t-v".
 */
package camera.settings.migration

fun SettingKey.generateKey(): String {
    return buildString {
        append(name)
        if (tags.isNotEmpty()) {
            append(tags.joinToString {
                ".${it.tag}-${it.value}"
            })
        }
    }
}
