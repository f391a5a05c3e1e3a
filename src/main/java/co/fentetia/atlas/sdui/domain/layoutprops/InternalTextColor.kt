/*
 * Pairs each internal text colour name with one TalaTextColor from the theme models and exposes it
 * as talaTextColor.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

import co.fentetia.m3.theme.models.TalaTextColor

enum class InternalTextColor(val talaTextColor: TalaTextColor) {
    DarkGreen(TalaTextColor.Primary),
    Green50(TalaTextColor.HelperText),
    Orange50(TalaTextColor.PrimaryClickable),
    Teal70(TalaTextColor.SecondaryClickable),
    Teal90(TalaTextColor.RepaymentStreak),
    Red50(TalaTextColor.Error),
    Bone0(TalaTextColor.White),
    Green90(TalaTextColor.Success)
}
