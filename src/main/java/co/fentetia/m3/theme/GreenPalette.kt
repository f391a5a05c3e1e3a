/*
 * Holds three green shades from Palette.Green; TalaPalette builds its online role from them.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GreenPalette(
    val green10: Color = Palette.Green.Green10,
    val green50: Color = Palette.Green.Green50,
    val green90: Color = Palette.Green.Green90
)
