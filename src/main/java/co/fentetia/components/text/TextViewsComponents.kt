/*
 * Wraps the Material Text composable in small stateless helpers, each of which pins one typography
 * style so callers pass only the text, a modifier, alignment and usually a color. Most styles come
 * from TalaTheme.typography; the two headings read MaterialTheme.typography, and the error text
 * reads its color from MaterialTheme.colors. The default color is the primary token, resolved
 * again on each call.
 */
package co.fentetia.components.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaColorTokens
import co.fentetia.m3.theme.TalaTheme

/**
 * Text applies the explicit fontSize and Bold weight on top of the caption style, so they win over
 * whatever size or weight that style sets.
 */
@Composable
fun NewCaptionBold(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = Dimensions.TextSize.caption,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = TalaColorTokens.colors.primary()
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = textAlign,
        style = TalaTheme.typography.caption
    )
}

/**
 * Size and weight come only from the body1 style; callers can change just color and alignment.
 */
@Composable
fun Body1New(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = TalaColorTokens.colors.primary()
) {
    // An explicit color on Text takes precedence over the style's color, so the style's own color
    // shows only if a caller passes Color.Unspecified.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = TalaTheme.typography.body1
    )
}

/**
 * Same shape as Body1New but with body2, the style Error also uses.
 */
@Composable
fun Body2New(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = TalaColorTokens.colors.primary()
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = TalaTheme.typography.body2
    )
}


/**
 * Same shape as the body helpers, with the subheader2 style from TalaTheme.
 */
@Composable
fun Subheader2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = TalaColorTokens.colors.primary()
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = TalaTheme.typography.subheader2
    )
}

@Composable
fun Heading2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = TalaColorTokens.colors.primary(),
    textAlign: TextAlign = TextAlign.Start
) {
    // Takes h2 from MaterialTheme rather than TalaTheme.typography, so it follows the enclosing
    // theme.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = MaterialTheme.typography.h2
    )
}

/**
 * The heading helpers take color before textAlign, the reverse of the body helpers, so positional
 * arguments do not carry over between them.
 */
@Composable
fun Heading3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = TalaColorTokens.colors.primary(),
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = MaterialTheme.typography.h3
    )
}

/**
 * Has no color parameter and defaults to centered alignment, unlike every other helper here, which
 * starts at TextAlign.Start.
 */
@Composable
fun Error(
    text: String, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Center
) {
    // Uses the body2 style, so error text matches Body2New in size and weight and differs only in
    // color.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.error,
        textAlign = textAlign,
        style = TalaTheme.typography.body2
    )
}
