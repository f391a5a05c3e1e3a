/*
 * Maps a field-name string to a colour theme for icons, matching case-insensitively.
 */
package co.fentetia.common.core.domain.models

enum class IconThemeStyle(val fieldName: String) {
    ORANGE("orange"),
    LIME("lime"),
    TEAL("teal"),
    UNKNOWN("");

    companion object {
        fun fromFieldName(fieldName: String?): IconThemeStyle {
            // A null or unmatched name yields UNKNOWN, while "TEAL" still resolves to TEAL.
            val theme = values().find {
                it.fieldName.equals(fieldName, ignoreCase = true)
            } ?: UNKNOWN

            return theme
        }
    }
}
