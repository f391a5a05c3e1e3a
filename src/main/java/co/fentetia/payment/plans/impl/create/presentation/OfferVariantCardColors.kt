package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.m3.theme.Palette

/**
 * Shared with OfferVariantCard; cardBackgroundColor aliases boneColor, so changing boneColor changes it
 * too.
 */
internal object OfferVariantCardColors {
    val screenColor = Palette.Screen.background
    val boneColor = Palette.Bone.light
    val orangeBase = Palette.Orange.base
    val orangeHighlight = Palette.Orange.highlight

    val cardBackgroundColor = boneColor
}
