/*
 * Holds the text, style, color and links needed to render linked text.
 */
package co.fentetia.m3.theme.models

data class TextWithLinkUIState(
    val fullText: DisplayText,
    val textStyle: TalaTextStyle,
    val textColor: TalaTextColor,
    val linksList: List<LinkUIState>,
)
