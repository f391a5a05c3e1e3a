/*
 * Holds the image and texts for the cashback redemption screen. Only balanceLabel may be null.
 */
package co.fentetia.cashback.presentation

import androidx.annotation.DrawableRes

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

data class RedeemCashbackUiState(
    @DrawableRes val redemptionImageResId: Int,
    val title: ResourceDisplayText,
    val balanceLabel: DisplayText?,
    val description: ResourceDisplayText,
    val redeemCtaText: ResourceDisplayText,
    val cancelCtaText: ResourceDisplayText,
    val cashbackBalance: StringDisplayText,
)
