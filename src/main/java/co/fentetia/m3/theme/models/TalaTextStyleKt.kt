/*
 * Maps each TalaTextStyle value to its matching TalaText composable and to its matching entry in
 * TalaTheme typography. RenderText passes all of its arguments unchanged to the branch chosen by
 * the receiver, so callers can choose a style as data and still render through the styled text
 * functions. The textStyle getter reads the current theme's typography and returns the TextStyle
 * for the receiver without emitting UI. Both use `when` expressions with no else branch, so a new
 * TalaTextStyle value must be handled in both before the code compiles.
 */
package co.fentetia.m3.theme.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText

/**
 * Renders text in the receiver's style. Every argument is forwarded, so the defaults here (Primary
 * color, start alignment, clipping, unlimited lines, at least one line) are what callers get when
 * they omit arguments. For example, TalaTextStyle.Caption.RenderText("Hi") calls
 * TalaText.CaptionText with maxLines set to Int.MAX_VALUE.
 */
@Composable
fun TalaTextStyle.RenderText(
    text: String,
    modifier: Modifier = Modifier,
    color: TalaTextColor = TalaTextColor.Primary,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) = when (this) {
    // Arguments are passed by position with textDecoration ahead of textAlign, which follows the
    // callee's parameter order rather than this function's own order. Keep this order if either
    // signature changes.
    TalaTextStyle.ActionLink -> TalaText.ActionLinkText(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    TalaTextStyle.Body1 -> TalaText.Body1Text(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    TalaTextStyle.Body2 -> TalaText.Body2Text(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    TalaTextStyle.Caption -> TalaText.CaptionText(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    TalaTextStyle.Display -> TalaText.DisplayText(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    // Header1Text has one more parameter before onTextLayout, left at its default
    TalaTextStyle.Header1 -> TalaText.Header1Text(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout = onTextLayout
    )
    TalaTextStyle.Header2 -> TalaText.Header2Text(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    TalaTextStyle.Label1 -> TalaText.Label1Text(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    TalaTextStyle.Label2 -> TalaText.Label2Text(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    TalaTextStyle.Subheader1 -> TalaText.Subheader1Text(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
    TalaTextStyle.Subheader2 -> TalaText.Subheader2Text(
        text,
        modifier,
        color,
        textDecoration,
        textAlign,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout
    )
}

/**
 * Resolves the receiver to its TextStyle from the current TalaTheme.typography. It is marked
 * ReadOnlyComposable because it only reads theme state and emits nothing.
 */
val TalaTextStyle.textStyle: TextStyle
    @ReadOnlyComposable
    @Composable
    get() {
        val typography = TalaTheme.typography
        // For example, Label2 returns typography.label2, so the result always follows the
        // typography of the current theme.
        return when (this) {
            TalaTextStyle.ActionLink -> typography.actionLink
            TalaTextStyle.Body1 -> typography.body1
            TalaTextStyle.Body2 -> typography.body2
            TalaTextStyle.Caption -> typography.caption
            TalaTextStyle.Display -> typography.display
            TalaTextStyle.Header1 -> typography.header1
            TalaTextStyle.Header2 -> typography.header2
            TalaTextStyle.Label1 -> typography.label1
            TalaTextStyle.Label2 -> typography.label2
            TalaTextStyle.Subheader1 -> typography.subheader1
            TalaTextStyle.Subheader2 -> typography.subheader2
        }
    }
