/*
 * Defines a closed set of tag color schemes, each bundling container, content, border and accent
 * colors from TagPalette, so callers pick one variant instead of passing four colors.
 */
package co.fentetia.components.tag

import androidx.compose.ui.graphics.Color

sealed class TagColor(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val accentColor: Color,
) {
    /**
     * Error has no separate border or accent entry: the border repeats the container color and the
     * accent repeats the content color.
     */
    data object Error : TagColor(
        containerColor = TagPalette.errorContainer,
        contentColor = TagPalette.errorContent,
        borderColor = TagPalette.errorContainer,
        accentColor = TagPalette.errorContent,
    )

    data object Primary : TagColor(
        containerColor = TagPalette.primaryContainer,
        contentColor = TagPalette.primaryContent,
        borderColor = TagPalette.primaryBorder,
        accentColor = TagPalette.primaryAccent,
    )

    data object Secondary : TagColor(
        containerColor = TagPalette.secondaryContainer,
        contentColor = TagPalette.secondaryContent,
        borderColor = TagPalette.secondaryBorder,
        accentColor = TagPalette.secondaryAccent,
    )
}
