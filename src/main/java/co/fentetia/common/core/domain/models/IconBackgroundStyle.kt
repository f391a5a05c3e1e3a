/*
 * Maps a field-name string to a background style for icons, matching case-insensitively.
 */
package co.fentetia.common.core.domain.models

enum class IconBackgroundStyle(val fieldName: String) {
    HIGHLIGHTED("highlighted"),
    STANDARD("standard"),
    UNKNOWN("");

    companion object {
        fun fromFieldName(fieldName: String?): IconBackgroundStyle {
            // A null or unmatched name yields UNKNOWN, while "Standard" still resolves to
            // STANDARD.
            val style = values().find {
                it.fieldName.equals(fieldName, ignoreCase = true)
            } ?: UNKNOWN

            return style
        }
    }
}
