package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle

@Immutable
@Stable
data class TalaTypography(
    val display: TextStyle,
    val header1: TextStyle,
    val header2: TextStyle,
    val subheader1: TextStyle,
    val subheader2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val label1: TextStyle,
    val label2: TextStyle,
    val caption: TextStyle,
    val actionLink: TextStyle,
) {
    /** The smallest label style (the caption's) under the Material name that the tags read. */
    val labelSmall: TextStyle
        get() = caption

    /** The smaller body style (body2's) under the Material name that the input fields read. */
    val bodySmall: TextStyle
        get() = body2
}
