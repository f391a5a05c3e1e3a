package co.fentetia.common.utilities.extensions.string

import java.util.Locale

object StringUtils {
    /**
     * Null counts as blank, so callers need no separate null check.
     */
    fun isBlank(value: String?): Boolean = value == null || value.isBlank()

    /** Null counts as empty; unlike [isBlank], whitespace is not empty. */
    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /** The text with its first character in upper case and the rest as given. */
    fun capitalize(value: String): String = value.replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /** [capitalize] under the name that the bill fields' titles call. */
    fun b(value: String): String = capitalize(value)
}
