package co.fentetia.m3.theme.models

import androidx.compose.foundation.layout.PaddingValues

/**
 * A tag shown on a card's edge: its text and text look, its background colour, the padding inside
 * it and the edge it sits on.
 */
data class TagModel(
    val text: DisplayText,
    val textStyle: TalaTextStyle,
    val tagColor: TagColor,
    val textColor: TalaTextColor,
    val tagInnerPadding: PaddingValues,
    val tagAlignment: TagAlignment,
)
