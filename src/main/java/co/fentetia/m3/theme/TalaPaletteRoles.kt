package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colour roles that components read from [TalaPalette] (TalaTheme.palette): each names a step of
 * the palette's hues, so a screen asks for "the surface" or "the error foreground" rather than a hue.
 */
@Immutable
class TalaHueRole(val main: Color, val light: Color, val dark: Color) {
    val base: Color get() = main
    val accent: Color get() = main
}

@Immutable
class TalaBrandColors(val primary: Color, val secondary: Color, val highlight: Color)

@Immutable
class TalaErrorColors(val foreground: Color, val background: Color)

@Immutable
class TalaSurfaceColors(val main: Color, val container: Color, val background: Color, val level1: Color, val color: Color)

@Immutable
class TalaBackgroundColors(val primary: Color, val secondary: Color, val surface: Color)

@Immutable
class TalaNeutralColors(val light: Color, val text: Color)

@Immutable
class TalaContentColors(val primary: Color, val secondary: Color, val checked: Color = primary)

@Immutable
class TalaBorderColors(val divider: Color)
