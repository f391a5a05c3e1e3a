package co.fentetia.m3.theme.models

import androidx.compose.runtime.Immutable

/**
 * Text with link model data object
 *
 * @property fullText Text to display
 * @property textStyle text style
 * @property textColor text color
 * @property linksList list of LinkModel objects related to the text
 */
@Immutable
data class TextWithLinkModel(
    val fullText: String,
    val textStyle: TalaTextStyle,
    val textColor: TalaTextColor,
    val linksList: List<LinkModel>,
)
