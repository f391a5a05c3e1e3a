/*
 * Holds the base black and two copies of it at 50% and 25% alpha, all overridable.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BlackPalette(
    val black0: Color = Palette.Black.Black0,
    val blackOpacity: Color = Palette.Black.Black0.copy(alpha = 0.5f),
    val blackShadow: Color = Palette.Black.Black0.copy(alpha = 0.25f)
)
