package co.fentetia.m3.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The standard spacing scale, the one that TalaTheme provides.
 */
val spacerDimensions = TalaSpacerDimensions()

/**
 * The same standard scale, under the name that the components read it by.
 */
val talaSpacerDimensions: TalaSpacerDimensions = spacerDimensions

/**
 * Reading outside TalaTheme falls back to the standard scale.
 */
val LocalSpacerDimensions: ProvidableCompositionLocal<TalaSpacerDimensions> =
    staticCompositionLocalOf { spacerDimensions }
