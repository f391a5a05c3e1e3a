package co.fentetia.m3.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Getters read composition locals, so they only work in composable code and return the nearest
 * provided value.
 */
object TalaTheme {
    val palette: TalaPalette
        @Composable @ReadOnlyComposable get() = localPalette.current

    // The palette under the name that the components read it by.
    val colors: TalaPalette
        @Composable @ReadOnlyComposable get() = localPalette.current

    val typography: TalaTypography
        @Composable @ReadOnlyComposable get() = LocalTalaTypography.current

    val spacerDimensions: TalaSpacerDimensions
        @Composable @ReadOnlyComposable get() = LocalSpacerDimensions.current

    // The same three values in the call form that some components use.
    @Composable @ReadOnlyComposable @JvmName("currentPalette")
    fun getPalette(): TalaPalette = palette

    @Composable @ReadOnlyComposable @JvmName("currentTypography")
    fun getTypography(): TalaTypography = typography

    @Composable @ReadOnlyComposable @JvmName("currentSpacerDimensions")
    fun getSpacerDimensions(): TalaSpacerDimensions = spacerDimensions
}

/** The palette under the top-level name that the entries read it by. */
val talaColors: TalaPalette
    @Composable @ReadOnlyComposable get() = TalaTheme.colors
