/*
 * Draws one line of text made of three runs: plain text, an underlined link, then plain endText.
 * Only taps that land on the link call onClick. The link is marked with a CLICK string annotation,
 * and the tap handler looks that annotation up at the tapped character offset.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
public fun SpannableTextView(
    style: TextStyle,
    linkSentence: String,
    modifier: Modifier = Modifier,
    textColor: Color = TalaTextColor.Primary.color,
    text: String,
    linkColor: Color = TalaTextColor.PrimaryClickable.color,
    linkFontWeight: FontWeight = FontWeight.Normal,
    endText: String = "",
    onClick: () -> Unit,
) {
    val annotatedString = buildAnnotatedString {
        // The plain text is always drawn with FontWeight.Normal; only the link weight can be changed.
        withStyle(SpanStyle(color = textColor, fontWeight = FontWeight.Normal)) {
            append(text)
        }
        // Tags the link part so that a tap on it can be told apart from the rest
        pushStringAnnotation(tag = "CLICK", annotation = "CLICK")
        withStyle(SpanStyle(color = linkColor, fontWeight = linkFontWeight, textDecoration = TextDecoration.Underline)) {
            append(linkSentence)
        }
        // Closes the annotation so that it covers linkSentence only. Without this call, the
        // annotation would stay open to the end of the string and taps on endText would also fire
        // onClick.
        pop()
        withStyle(SpanStyle(color = textColor, fontWeight = FontWeight.Normal)) {
            append(endText)
        }
    }
    Box(modifier = modifier) {
        // Example: with text "Read our " (9 chars) and linkSentence "terms", the annotation covers
        // offsets 9 to 13. A tap at offset 11 finds it and calls onClick; a tap at offset 3 finds
        // nothing and is ignored.
        ClickableText(
            text = annotatedString,
            style = style,
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = "CLICK", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { onClick() }
            },
        )
    }
}
