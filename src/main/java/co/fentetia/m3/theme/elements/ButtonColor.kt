/*
 * Defines the fixed set of button colours, each case wrapping one palette colour in color.
 * Disabled is the colour the theme's buttons switch to when they are not enabled.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette

public sealed class ButtonColor(public val color: Color) {
    public data object Primary : ButtonColor(Palette.Button.primary)

    public data object Secondary : ButtonColor(Palette.Button.secondary)

    public data object Tertiary : ButtonColor(Palette.Button.tertiary)

    public data object Disabled : ButtonColor(Palette.Button.disabled)

    public data object White : ButtonColor(Palette.White.main)
}
