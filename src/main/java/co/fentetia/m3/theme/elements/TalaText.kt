/*
 * Every entry point that takes a String ends in the private DrawText, either directly or through
 * another entry point. DrawText turns TalaTextColor into a Compose colour and passes everything
 * else to Material 3 Text. The entry points differ only in which TalaTheme.typography style they
 * pick and, for LinkText, Headline, Heading3 and BodyRegular, in which parameters they expose;
 * those four call other public entry points, so any parameter they leave out takes the callee's
 * default. The three AnnotatedString variants skip DrawText and call Material 3 Text directly,
 * with fewer options. No state is kept here: each call reads the typography during composition.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.TalaTextColor

/**
 * Previews only the theme wrapper; none of the TalaText functions below is drawn in it.
 */
@Preview
@Composable
fun textPreview() {
    TalaComposeTheme {
    }
}


/**
 * The design system's text: each function draws [text] in one style of TalaTheme's typography
 * and one of the text colours. The XxxText names match TalaTextStyle; the other names (Title,
 * LabelText, OverlineText, ...) are those that the screens use, each on the nearest style.
 */
object TalaText {

    /**
     * Uses the actionLink style but defaults to TalaTextColor.Primary, while LinkText calls this
     * with PrimaryClickable. A null textDecoration overrides nothing, so the style decides any
     * underline unless the caller passes, for example, TextDecoration.Underline.
     */
    @Composable
    fun ActionLinkText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.actionLink, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Text, Body, BodyText and StyledText make this exact call, and AnnotatedText and BodyRegular
     * also end on body1. Retuning body1 in the typography therefore moves all of them, while
     * editing this line moves only Body1Text and BodyRegular, which calls it.
     */
    @Composable
    fun Body1Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.body1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * This is the only entry point on body2; no alias or annotated variant reaches it.
     */
    @Composable
    fun Body2Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.body2, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Caption makes the same call. PrimaryAnnotatedText is the AnnotatedString counterpart on
     * caption, but its colour is fixed to Primary.
     */
    @Composable
    fun CaptionText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.caption, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /** A body text in the given colour and alignment whose spans the caller styles. */
    @Composable
    fun AnnotatedText(
        annotatedText: AnnotatedString,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textAlign: TextAlign = TextAlign.Start,
    ) = androidx.compose.material3.Text(
        text = annotatedText,
        modifier = modifier,
        color = color.color,
        textAlign = textAlign,
        style = TalaTheme.typography.body1,
    )

    /** A caption in the primary colour whose spans (links among them) the caller styles. */
    @Composable
    fun PrimaryAnnotatedText(
        annotatedText: AnnotatedString,
        modifier: Modifier = Modifier,
    ) = androidx.compose.material3.Text(
        text = annotatedText,
        modifier = modifier,
        color = TalaTextColor.Primary.color,
        style = TalaTheme.typography.caption,
    )

    /** A title whose spans the caller styles. */
    @Composable
    fun AnnotatedTitleText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textAlign: TextAlign = TextAlign.Start,
    ) = androidx.compose.material3.Text(
        text = text,
        modifier = modifier,
        color = color.color,
        textAlign = textAlign,
        style = TalaTheme.typography.header2,
    )

    /**
     * This is the only entry point on the display style.
     */
    @Composable
    fun DisplayText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.display, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * HeadlineText uses header1 too, and Headline reaches header1 through HeadlineText, so these
     * three names draw alike.
     */
    @Composable
    fun Header1Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.header1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * TitleText, Title and AnnotatedTitleText also use header2, and Heading3 calls this function.
     */
    @Composable
    fun Header2Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.header2, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * LabelText, Label and ButtonText make the same call with the same defaults, so changing
     * label1 restyles all four.
     */
    @Composable
    fun Label1Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.label1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * OverlineText is the only other entry point on label2.
     */
    @Composable
    fun Label2Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.label2, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * SubtitleText makes the same call.
     */
    @Composable
    fun Subheader1Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.subheader1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * This is the only entry point on subheader2.
     */
    @Composable
    fun Subheader2Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.subheader2, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Identical to Body1Text. Inside this object, a call to Text with a String argument resolves
     * to this member rather than to the imported Material 3 function, which is why each Material 3
     * call in the object is written with its full package name.
     */
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.body1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * This is another body1 alias with exactly the defaults of Body1Text.
     */
    @Composable
    fun Body(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.body1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Also identical to Body1Text.
     */
    @Composable
    fun BodyText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.body1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * It adds no style of its own: it draws body1 with exactly the same defaults as Body1Text.
     */
    @Composable
    fun StyledText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.body1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Same call as Header2Text and Title.
     */
    @Composable
    fun TitleText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.header2, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Identical to TitleText.
     */
    @Composable
    fun Title(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.header2, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Maps to header1, like Header1Text. Headline forwards only text, modifier, colour and
     * alignment here, so decoration, overflow and line limits stay at these defaults.
     */
    @Composable
    fun HeadlineText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.header1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Draws subheader1, as Subheader1Text does.
     */
    @Composable
    fun SubtitleText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.subheader1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Draws label1, as Label1Text, Label and ButtonText do.
     */
    @Composable
    fun LabelText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.label1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Identical to LabelText.
     */
    @Composable
    fun Label(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.label1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /** A link on the action-link style. */
    @Composable
    fun LinkText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.PrimaryClickable,
    ) = ActionLinkText(text, modifier, color)

    /**
     * It has no button-specific defaults: label1 with the same colour, alignment, overflow and
     * line limits as Label1Text. It applies no case change, so the caller's casing is drawn as
     * given.
     */
    @Composable
    fun ButtonText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.label1, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Draws label2, the same as Label2Text. It alters neither the casing nor the letters of text,
     * so any overline look must come from label2 itself.
     */
    @Composable
    fun OverlineText(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.label2, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /**
     * Same call as CaptionText.
     */
    @Composable
    fun Caption(
        text: String,
        modifier: Modifier = Modifier,
        color: TalaTextColor = TalaTextColor.Primary,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Start,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) = DrawText(text, TalaTheme.typography.caption, modifier, color, textDecoration, textAlign, overflow, softWrap, maxLines, minLines, onTextLayout)

    /** [HeadlineText], [Header2Text] and [Body1Text] under the names that the document upload screens call. */
    @Composable
    fun Headline(text: String, modifier: Modifier = Modifier, color: TalaTextColor = TalaTextColor.Primary, textAlign: TextAlign = TextAlign.Start) =
        HeadlineText(text = text, modifier = modifier, color = color, textAlign = textAlign)

    /**
     * Despite the 3 in its name, it draws header2 through Header2Text. Decoration, overflow,
     * softWrap and line limits stay at Header2Text's defaults.
     */
    @Composable
    fun Heading3(text: String, modifier: Modifier = Modifier, color: TalaTextColor = TalaTextColor.Primary, textAlign: TextAlign = TextAlign.Start) =
        Header2Text(text = text, modifier = modifier, color = color, textAlign = textAlign)

    /**
     * Everything but the four exposed parameters stays at Body1Text's defaults. Long text is
     * therefore never ellipsized through this entry point, because overflow stays Clip and
     * maxLines stays unbounded.
     */
    @Composable
    fun BodyRegular(text: String, modifier: Modifier = Modifier, color: TalaTextColor = TalaTextColor.Primary, textAlign: TextAlign = TextAlign.Start) =
        Body1Text(text = text, modifier = modifier, color = color, textAlign = textAlign)

    /**
     * The common end point of every String entry point, so a change here reaches all of them at
     * once, while the three AnnotatedString variants are untouched. Each caller passes its
     * arguments by position, so the parameter order must stay in step with every call site.
     * Swapping maxLines and minLines here would still compile, since both are Int, and would
     * silently swap them everywhere. To add a parameter, add it to each public signature and to
     * each call.
     */
    @Composable
    private fun DrawText(
        text: String,
        style: TextStyle,
        modifier: Modifier,
        color: TalaTextColor,
        textDecoration: TextDecoration?,
        textAlign: TextAlign,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
    ) {
        // Explicit color, textDecoration and textAlign take precedence over the matching values in
        // style. Text rejects a minLines below 1 or above maxLines. For example, with maxLines = 2
        // and overflow = TextOverflow.Ellipsis, a four-line paragraph shows two lines ending in an
        // ellipsis; with the default Clip, the rest is cut off. With softWrap = false, lines break
        // only at explicit newlines. When onTextLayout is not null, it receives each new layout,
        // for instance so the caller can read hasVisualOverflow.
        androidx.compose.material3.Text(
            text = text,
            modifier = modifier,
            color = color.color,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style,
        )
    }
}
