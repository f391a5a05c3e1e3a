package co.fentetia.common.utilities.extensions.string

import app.dispatch2.t_2

object StringUtils {
    /**
     * Null counts as blank, so callers need no separate null check.
     */
    fun isBlank(value: String?): Boolean = value == null || t_2.Y1(value)
}
