/*
 * Builds a single AnnotatedString from a TextWithLinkUIState. The full text is appended once with
 * the base paragraph and span style. Each entry of linksList is then searched for in that text,
 * and a link annotation with the link's own style is added over its range. Render sends each link,
 * by its LinkUIState subtype, to one of three builder extensions: two add a Clickable annotation
 * with a remembered listener, and one adds a Url annotation.
 */
package co.fentetia.m3.theme.elements.internal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import co.fentetia.commonkycsdk.presentation.overview.ClickListener
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.TextWithLinkUIState
import co.fentetia.m3.theme.models.textStyle
import links.PlainLinkListener

// Renders a text in which every occurrence of a link's text is styled and, depending on the
// link type, made clickable.
object Spannable {

    @Composable
    fun Render(linkData: TextWithLinkUIState, modifier: Modifier = Modifier, textAlign: TextAlign) {
        // The same getText result is appended and searched, so the link indices match the appended
        // characters.
        val text = linkData.fullText.getText()
        val textStyle: TextStyle = linkData.textStyle.textStyle
        val annotatedString = buildAnnotatedString {
            // The paragraph style applies the style's line height to the whole text, and the span
            // copies the base style but takes its color from textColor.
            withStyle(ParagraphStyle(lineHeight = textStyle.lineHeight)) {
                withStyle(textStyle.toSpanStyle().copy(color = linkData.textColor.color)) {
                    append(text)
                }
            }
            linkData.linksList.forEach { linkUIState: LinkUIState ->
                val index = text.indexOf(linkUIState.linkText.getText())
                // indexOf finds only the first match, and a link text that is not found (-1) is
                // skipped. For example, in "Read the terms", the link "terms" starts at 9 and
                // ends, exclusive, at 14.
                if (index >= 0) {
                    val end = linkUIState.linkText.getText().length + index
                    val color = linkUIState.textColor.color
                    // Within the link's range, this style sets the link color and chooses
                    // underline or none according to shouldUnderline.
                    val p = linkUIState.textStyle.textStyle.toSpanStyle().copy(
                        color = color,
                        textDecoration = if (linkUIState.shouldUnderline) TextDecoration.Underline else TextDecoration.None,
                    )
                    when (linkUIState) {
                        is LinkUIState.Callback -> addCallbackLink(
                            data = linkUIState,
                            spanStart = index,
                            spanEnd = end,
                            spanRunDefaultStyle = p,
                        )
                        is LinkUIState.None -> addPlainLink(
                            spanStart = index,
                            spanEnd = end,
                            spanRunDefaultStyle = p,
                        )
                        is LinkUIState.Url -> addUrlLink(
                            data = linkUIState,
                            spanStart = index,
                            spanEnd = end,
                            spanRunDefaultStyle = p,
                        )
                    }
                }
            }
        }
        Text(
            text = annotatedString,
            modifier = modifier,
            textAlign = textAlign,
        )
    }

    @Composable
    fun AnnotatedString.Builder.addCallbackLink(
        data: LinkUIState.Callback,
        spanStart: Int,
        spanEnd: Int,
        spanRunDefaultStyle: SpanStyle,
    ) {
        // Keyed on data, so the same ClickListener is kept across recompositions until the link
        // data changes.
        val clickListener: LinkInteractionListener = remember(data) {
            ClickListener(data)
        }
        addLink(
            LinkAnnotation.Clickable(
                tag = data.tag,
                styles = TextLinkStyles(style = spanRunDefaultStyle),
                linkInteractionListener = clickListener,
            ),
            start = spanStart,
            end = spanEnd,
        )
    }

    @Composable
    fun AnnotatedString.Builder.addPlainLink(
        spanStart: Int,
        spanEnd: Int,
        spanRunDefaultStyle: SpanStyle,
    ) {
        // With no key, one PlainLinkListener is created and kept for as long as this call stays in
        // composition.
        val listener: LinkInteractionListener = remember {
            PlainLinkListener()
        }
        addLink(
            LinkAnnotation.Clickable(
                tag = "",
                styles = TextLinkStyles(style = spanRunDefaultStyle),
                linkInteractionListener = listener,
            ),
            start = spanStart,
            end = spanEnd,
        )
    }

    @Composable
    fun AnnotatedString.Builder.addUrlLink(
        data: LinkUIState.Url,
        spanStart: Int,
        spanEnd: Int,
        spanRunDefaultStyle: SpanStyle,
    ) {
        // With a null listener, a click falls to Compose's default handling, which opens data.url
        // through the platform URI handler.
        addLink(
            LinkAnnotation.Url(
                url = data.url,
                styles = TextLinkStyles(style = spanRunDefaultStyle),
                linkInteractionListener = null,
            ),
            start = spanStart,
            end = spanEnd,
        )
    }
}
