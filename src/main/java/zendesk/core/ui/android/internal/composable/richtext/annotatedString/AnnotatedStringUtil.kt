/*
 * Turns message content into a FormattedTextResult holding a Compose AnnotatedString and link
 * counts. Non-empty rich text is parsed as HTML into a Spanned. Its character spans are then
 * copied onto a builder at offsets remapped through list-span processing. Any web URLs, emails and
 * phone numbers still unannotated are detected afterwards. If the rich text is empty or the HTML
 * step yields null, the plain text goes through link detection alone.
 */
package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import android.text.Spanned
import android.text.style.CharacterStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import zendesk.core.ui.android.internal.InternalZendeskUIApi
import zendesk.core.ui.android.internal.xml.toHtmlFormatted

@InternalZendeskUIApi
fun generateFormattedTextResult(
    text: String,
    richText: String,
    textColor: Color,
    linkTextColor: Color,
    codeBlockTextColor: Int? = null,
    codeBlockBackgroundColor: Int? = null
): FormattedTextResult {
    // Example: richText "" fails takeIf, so only text is formatted; richText "<b>hi</b>" takes the
    // HTML path and text is ignored.
    return richText.takeIf { it.isNotEmpty() }
        ?.let { toHtmlFormatted(it, codeBlockTextColor, codeBlockBackgroundColor) }
        ?.let { toFormattedTextResult(it, textColor, linkTextColor) }
        ?: formatTextAsFormattedTextResult(
            text = text,
            defaultTextColor = textColor,
            linkTextColor = linkTextColor,
        )
}

private fun toFormattedTextResult(
    spanned: Spanned,
    textColor: Color,
    linkTextColor: Color
): FormattedTextResult {
    val plainStringFromHtml = spanned.toString()
    var currentLinks = Links()
    // List-span processing can change the text, so every span offset from the Spanned must go
    // through mapPosition before use.
    val processedResult = processListSpansForAnnotatedString(
        spanned = spanned,
        plainStringFromHtml = plainStringFromHtml
    )
    val builder = AnnotatedString.Builder()
    builder.append(processedResult.text)
    // The base color covers the whole text first, so copied spans layer over it on their own
    // ranges.
    builder.addStyle(
        SpanStyle(
            color = textColor,
        ),
        0,
        builder.length
    )

    val context = CopierContext(textColor, linkTextColor)

    SpanCopier.entries.forEach {
        copier ->
        var spans = spanned.getSpans(0, spanned.length, copier.spanClass)
        spans.forEach {
            span ->
            // should be safe to cast here based on what we are looking for when we get the spans
            val characterStyle = span as CharacterStyle

            // Start and end are clamped into the Spanned's bounds.
            val originalStart = spanned.getSpanStart(span)
                .let { if (it >= 0) it else 0 }
            val originalEnd = spanned.getSpanEnd(span)
                .let { if (it <= spanned.length) it else spanned.length }

            // Empty or inverted spans are skipped.
            if (originalStart < originalEnd) {
                val adjustedStart = processedResult.mapPosition(originalStart)
                val adjustedEnd = processedResult.mapPosition(originalEnd)

                // Spans that collapse after mapping or run past the processed text are dropped and
                // not counted.
                if (adjustedStart < adjustedEnd && adjustedEnd <= processedResult.text.length) {
                    copier.copySpan(characterStyle, adjustedStart, adjustedEnd, builder, context)
                    currentLinks = currentLinks.incrementFor(characterStyle)
                }
            }
        }
    }

    // Detection skips ranges overlapping annotations already present, so links copied from HTML
    // are not counted twice.
    val newLinks = builder.detectAndAnnotateRemainingUrlsAsLinks(
        text = processedResult.text,
        linkTextColor = linkTextColor,
    )

    val finalFormattedText = builder.toAnnotatedString()

    return FormattedTextResult(
        annotatedString = finalFormattedText,
        links = currentLinks + newLinks
    )
}
