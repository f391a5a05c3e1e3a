/*
 * Holds five orange shades from Palette.Orange; TalaPalette derives its primary, brand and
 * checked-icon colours from orange10, orange50 and orange70.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class OrangePalette(
    val orange10: Color = Palette.Orange.Orange10,
    val orange30: Color = Palette.Orange.Orange30,
    val orange50: Color = Palette.Orange.Orange50,
    val orange70: Color = Palette.Orange.Orange70,
    val orange90: Color = Palette.Orange.Orange90
)
