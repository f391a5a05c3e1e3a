/*
 * Describes text to show as a literal string, as a string resource whose format arguments are
 * themselves DisplayText, or as nothing. It is turned into a String by resolveText.
 */
package co.fentetia.views.util

import androidx.annotation.StringRes

sealed interface DisplayText {

    data class StringDisplayText(val text: String) : DisplayText

    class ResourceDisplayText(
        @StringRes
        val resId: Int,
        vararg val args: DisplayText,
    ) : DisplayText {

        /**
         * equals and hashCode compare args by content, since a vararg array would otherwise
         * compare by identity, and nested arguments compare through their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResourceDisplayText) return false

            if (resId != other.resId) return false
            if (!args.contentEquals(other.args)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resId
            result = 31 * result + args.contentHashCode()
            return result
        }
    }

    data object EmptyDisplayText : DisplayText

}
