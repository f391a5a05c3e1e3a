/*
 * Wraps a Locale so equality and hashing compare BCP 47 language tags.
 */
package locale

import java.util.Locale

class LocaleHolder(
    val locale: Locale,
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleHolder) return false
        if (this === other) return true
        // Distinct Locale objects with the same tag compare equal.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return "${locale.toLanguageTag()}"
    }

    companion object
}
