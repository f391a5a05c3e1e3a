package co.fentetia.m3.theme

import androidx.compose.runtime.Composable

/**
 * Getters read composition locals, so they only work in composable code and return the nearest
 * provided value.
 */
object TalaTheme {
    val palette: TalaPalette
        @Composable get() = localPalette.current

    val typography: TalaTypography
        @Composable get() = LocalTalaTypography.current

    val spacerDimensions: TalaSpacerDimensions
        @Composable get() = LocalSpacerDimensions.current
}
