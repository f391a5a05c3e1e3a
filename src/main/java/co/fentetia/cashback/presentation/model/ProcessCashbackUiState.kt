/*
 * Describes the states a cashback redemption screen can show: loading with a message, or a result
 * with an image, texts, call-to-action labels and a wallet disclaimer flag.
 */
package co.fentetia.cashback.presentation.model

import androidx.annotation.DrawableRes
import co.fentetia.m3.theme.models.DisplayText

sealed interface ProcessCashbackUiState {
    data class Loading(
        val message: DisplayText,
    ) : ProcessCashbackUiState

    /**
     * redemptionAmount and secondaryCtaText are nullable, so a result can leave either one out.
     */
    data class RedemptionResultUiState(
        @DrawableRes val imageResourceId: Int,
        val redemptionAmount: DisplayText?,
        val title: DisplayText,
        val description: DisplayText,
        val primaryCtaText: DisplayText,
        val secondaryCtaText: DisplayText?,
        val isWalletDisclaimerVisible: Boolean,
    ) : ProcessCashbackUiState
}
