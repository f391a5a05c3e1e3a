package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable

@Immutable
data class TalaPalette(
    val orangePalette: OrangePalette,
    val tealPalette: TealPalette,
    val greenPalette: GreenPalette,
    val redPalette: RedPalette,
    val bonePalette: BonePalette,
    val darkGreen: DarkGreen,
    val blackPalette: BlackPalette
)
