/*
 * Holds three dark green shades; TalaPalette uses them for content, icon and neutral colours.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class DarkGreen(
    val green30: Color = Palette.DarkGreen.DarkGreen30,
    val green50: Color = Palette.DarkGreen.DarkGreen50,
    val green70: Color = Palette.DarkGreen.DarkGreen70
)
