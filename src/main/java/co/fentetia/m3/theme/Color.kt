/*
 * Builds one app-wide TalaPalette from every group's default shades and makes it the default of a
 * static composition local.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.staticCompositionLocalOf

val palette = TalaPalette(
    OrangePalette(),
    TealPalette(),
    GreenPalette(),
    RedPalette(),
    BonePalette(),
    DarkGreen(),
    BlackPalette()
)
/**
 * Being static, a different palette provided here recomposes the whole subtree below rather than
 * only its readers.
 */
val localPalette = staticCompositionLocalOf { palette }
