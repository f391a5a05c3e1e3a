package co.fentetia.common.utilities.extensions.string


object StringUtils {
    /**
     * Null counts as blank, so callers need no separate null check.
     */
    fun isBlank(value: String?): Boolean = value == null || value.isBlank()
}
