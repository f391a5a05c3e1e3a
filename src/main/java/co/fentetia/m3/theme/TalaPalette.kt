/*
 * Combines seven shade groups into one palette and derives named colour roles from them through
 * getters. Each getter builds a new role object on every read, so copying the palette with a
 * different shade group changes every role drawn from that group. Equality and hashing compare
 * only the seven constructor groups, never the derived roles.
 */
package co.fentetia.m3.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TalaPalette(
    val orangePalette: OrangePalette,
    val tealPalette: TealPalette,
    val greenPalette: GreenPalette,
    val redPalette: RedPalette,
    val bonePalette: BonePalette,
    val darkGreen: DarkGreen,
    val blackPalette: BlackPalette
) {
    /** Orange, the brand's colour: buttons, selections and active indicators. */
    val primary: TalaHueRole get() = TalaHueRole(orangePalette.orange50, orangePalette.orange10, orangePalette.orange70)
    val secondary: TalaHueRole get() = TalaHueRole(tealPalette.teal50, tealPalette.teal10, tealPalette.teal70)
    val online: TalaHueRole get() = TalaHueRole(greenPalette.green50, greenPalette.green10, greenPalette.green90)
    val offline: TalaHueRole get() = TalaHueRole(redPalette.red50, redPalette.red10, redPalette.red90)
    /**
     * Brand colours pass orange50 in both the first and third positions, with orange10 between
     * them.
     */
    val brand: TalaBrandColors get() = TalaBrandColors(orangePalette.orange50, orangePalette.orange10, orangePalette.orange50)
    val error: TalaErrorColors get() = TalaErrorColors(redPalette.red50, redPalette.red10)
    /**
     * Three of the five surface slots share bone0; only the last two step up to bone10 and bone30.
     */
    val surface: TalaSurfaceColors
        get() = TalaSurfaceColors(bonePalette.bone0, bonePalette.bone0, bonePalette.bone0, bonePalette.bone10, bonePalette.bone30)
    val background: TalaBackgroundColors get() = TalaBackgroundColors(bonePalette.bone10, bonePalette.bone20, bonePalette.bone0)
    /**
     * Neutral pairs a bone shade with a dark green one.
     */
    val neutral: TalaNeutralColors get() = TalaNeutralColors(bonePalette.bone30, darkGreen.green50)
    val content: TalaContentColors get() = TalaContentColors(darkGreen.green70, darkGreen.green30)
    /** A checked control's icon (the radio button's dot) takes the brand's orange, as selections do. */
    val icon: TalaContentColors get() = TalaContentColors(darkGreen.green70, darkGreen.green30, orangePalette.orange50)
    val border: TalaBorderColors get() = TalaBorderColors(bonePalette.bone30)
    /** Pager dots and other indicators that are not the current one. */
    val inactive: Color get() = bonePalette.bone30
}
