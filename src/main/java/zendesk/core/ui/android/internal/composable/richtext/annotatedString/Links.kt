/*
 * Tallies URL, email and phone links; plus merges two tallies, and incrementFor returns a new
 * tally with one more for the kind of link a span holds.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import android.text.style.CharacterStyle
import android.text.style.URLSpan
import zendesk.core.ui.android.internal.InternalZendeskUIApi

@Suppress("FunctionOnlyReturningConstant")
@InternalZendeskUIApi
data class Links(val urls: Int = 0, val emails: Int = 0, val phoneNumbers: Int = 0) {
    /**
     * Adds field by field, e.g. (1, 0, 2) + (0, 1, 1) gives (1, 1, 3).
     */
    internal operator fun plus(other: Links): Links = Links(
        urls + other.urls,
        emails + other.emails,
        phoneNumbers + other.phoneNumbers
    )
    /**
     * A style that is not a URLSpan returns this unchanged; a URLSpan counts as an email for a
     * mailto: prefix, as a phone number for tel:, and as a URL otherwise.
     */
    internal fun incrementFor(span: CharacterStyle): Links =
        when (span) {
            !is URLSpan -> this
            else ->
                when {
                    span.url.startsWith(SpanCopier.PREFIX_EMAIL) -> this.copy(
                        emails = emails + 1
                    )

                    span.url.startsWith(SpanCopier.PREFIX_TEL) -> this.copy(
                        phoneNumbers = phoneNumbers + 1
                    )

                    else -> this.copy(urls = urls + 1)
                }
        }
}
