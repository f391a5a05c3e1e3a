package co.fentetia.m3.theme.models

import androidx.compose.runtime.Immutable

/**
 * Link model data
 *
 * @property tag text to identify the clickable text
 * @property linkText text that will be used as a link
 * @property onClick action to perform on click
 * @property textStyle text style
 * @property textColor text color
 */
@Immutable
data class LinkModel(
    val tag: String,
    val linkText: String,
    val onClick: (String) -> Unit,
    val textStyle: TalaTextStyle,
    val textColor: TalaTextColor,
)
