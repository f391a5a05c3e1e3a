/*
 * Describes link text in one of three forms: with a URL string, with a tag and a callback taking a
 * String, or with neither. Every form shares text, style, colour and an underline flag, so code
 * can read those without checking which form it has.
 */
package co.fentetia.m3.theme.models

sealed class LinkUIState(
    open val linkText: DisplayText,
    open val textStyle: TalaTextStyle,
    open val textColor: TalaTextColor,
    open val shouldUnderline: Boolean
) {
    /**
     * As in the other two forms, underlining is off unless the caller passes true.
     */
    data class Url(
        override val linkText: DisplayText,
        val url: String,
        override val textStyle: TalaTextStyle,
        override val textColor: TalaTextColor,
        override val shouldUnderline: Boolean = false
    ) : LinkUIState(linkText, textStyle, textColor, shouldUnderline)

    data class Callback(
        val tag: String,
        override val linkText: DisplayText,
        val onClick: (String) -> Unit,
        override val textStyle: TalaTextStyle,
        override val textColor: TalaTextColor,
        override val shouldUnderline: Boolean = false
    ) : LinkUIState(linkText, textStyle, textColor, shouldUnderline)

    data class None(
        override val linkText: DisplayText,
        override val textStyle: TalaTextStyle,
        override val textColor: TalaTextColor,
        override val shouldUnderline: Boolean = false
    ) : LinkUIState(linkText, textStyle, textColor, shouldUnderline)
}
