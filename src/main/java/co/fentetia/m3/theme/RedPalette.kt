/*
 * Holds three red shades; TalaPalette builds its offline role and error colours from them.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class RedPalette(
    val red10: Color = Palette.Red.Red10,
    val red50: Color = Palette.Red.Red50,
    val red90: Color = Palette.Red.Red90
)
