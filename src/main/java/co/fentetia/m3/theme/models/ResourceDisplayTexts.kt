/*
 * Converts Android spanned text into a Compose annotated string, keeping only bold style spans,
 * which it renders with medium weight.
 */
package co.fentetia.m3.theme.models

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

internal fun Spanned.toAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()

    builder.append(this.toString())

    for (span in this.getSpans(0, builder.length, StyleSpan::class.java)) {
        val start = this.getSpanStart(span)
        val end = this.getSpanEnd(span)

        // Other StyleSpan styles, such as italic, match no branch and are dropped, though their
        // text is kept.
        when (span.style) {
            Typeface.BOLD -> {
                val boldStyle = SpanStyle(
                    fontWeight = FontWeight.Medium,
                )
                builder.addStyle(boldStyle, start, end)
            }
        }
    }

    return builder.toAnnotatedString()
}
