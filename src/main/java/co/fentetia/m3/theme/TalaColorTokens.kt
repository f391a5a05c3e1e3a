package co.fentetia.m3.theme

import androidx.compose.ui.graphics.Color

/**
 * The semantic text colours, each a step of [Palette]: dark green for text that reads, orange for
 * what can be tapped, red for errors and green for success.
 */
object TalaColorTokens {

    val colors = TextColors()

    class TextColors internal constructor() {
        fun primary(): Color = Palette.DarkGreen.DarkGreen70
        fun additionalInformation(): Color = Palette.DarkGreen.DarkGreen50
        fun secondary(): Color = Palette.DarkGreen.DarkGreen50
        fun helperText(): Color = Palette.DarkGreen.DarkGreen30
        fun helper(): Color = Palette.DarkGreen.DarkGreen30
        fun helperLight(): Color = Palette.Bone.Bone50
        fun hint(): Color = Palette.Bone.Bone50
        fun placeHolder(): Color = Palette.Bone.Bone50
        fun amountPlaceholder(): Color = Palette.Bone.Bone30
        fun error(): Color = Palette.Red.Red50
        fun success(): Color = Palette.Green.Green50
        fun textOnButton(): Color = Palette.White.color
        fun primaryClickable(): Color = Palette.Orange.Orange70
        fun secondaryClickable(): Color = Palette.Teal.teal70
    }
}

/**
 * The base colours that are not tied to a meaning.
 */
object TalaBaseColorTokens {

    val colors = BaseColors()

    class BaseColors internal constructor() {
        fun white(): Color = Palette.White.color
    }
}
