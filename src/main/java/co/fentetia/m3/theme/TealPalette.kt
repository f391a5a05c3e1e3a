/*
 * Holds five teal shades, each defaulting to its Palette.Teal color, so copy() can override single
 * shades.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TealPalette(
    val teal10: Color = Palette.Teal.teal10,
    val teal30: Color = Palette.Teal.teal30,
    val teal50: Color = Palette.Teal.teal50,
    val teal70: Color = Palette.Teal.teal70,
    val teal90: Color = Palette.Teal.teal90,
)
