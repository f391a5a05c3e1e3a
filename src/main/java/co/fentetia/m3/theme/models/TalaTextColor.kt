package co.fentetia.m3.theme.models

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaBaseColorTokens
import co.fentetia.m3.theme.TalaColorTokens

/**
 * Each object reads its token once, on first access, and keeps that Color. Token values seen later
 * are not picked up.
 */
sealed class TalaTextColor(val color: Color) {
    data object AdditionalInformation : TalaTextColor(TalaColorTokens.colors.additionalInformation())
    data object HelperText : TalaTextColor(TalaColorTokens.colors.helperText())
    data object PlaceHolder : TalaTextColor(TalaColorTokens.colors.placeHolder())
    data object Hint : TalaTextColor(TalaColorTokens.colors.hint())
    data object Helper : TalaTextColor(TalaColorTokens.colors.helper())
    data object HelperLight : TalaTextColor(TalaColorTokens.colors.helperLight())
    data object Error : TalaTextColor(TalaColorTokens.colors.error())
    data object Success : TalaTextColor(TalaColorTokens.colors.success())
    data object AmountPlaceholder : TalaTextColor(TalaColorTokens.colors.amountPlaceholder())
    data object TextOnButton : TalaTextColor(TalaColorTokens.colors.textOnButton())
    data object Primary : TalaTextColor(TalaColorTokens.colors.primary())
    data object Secondary : TalaTextColor(TalaColorTokens.colors.secondary())
    data object PrimaryClickable : TalaTextColor(TalaColorTokens.colors.primaryClickable())
    data object SecondaryClickable : TalaTextColor(TalaColorTokens.colors.secondaryClickable())
    /** Link texts: the clickable colour, and the alert and error hues for warning and error banners. */
    data object Link : TalaTextColor(TalaColorTokens.colors.primaryClickable())
    data object LinkWarning : TalaTextColor(Palette.Orange.Orange90)
    data object LinkError : TalaTextColor(TalaColorTokens.colors.error())
    /**
     * White comes from the base palette, not the semantic text tokens used by the other cases.
     */
    data object White : TalaTextColor(TalaBaseColorTokens.colors.white())

    /** The phone number that a code was sent to, under the OTP screen's title. */
    data object PhoneNumber : TalaTextColor(TalaColorTokens.colors.primary())

    /**
     * The repayment streak's text, which the server's layouts name Teal90.
     */
    data object RepaymentStreak : TalaTextColor(Palette.Teal.teal90)

    /** The active tab's caption on home's tab bar, and the tabs' green toolbar titles. */
    data object SelectedTabCaption : TalaTextColor(TalaColorTokens.colors.primaryClickable())
    data object Green : TalaTextColor(Palette.Green.Green90)
    /** The cashback amount on the redemption result. */
    data object Teal : TalaTextColor(Palette.Teal.teal90)
}
