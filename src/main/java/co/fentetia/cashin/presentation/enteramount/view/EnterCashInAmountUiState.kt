/*
 * Models the three states the enter-amount screen renders: full initial content, a balance caption
 * update, or an error message.
 */
package co.fentetia.cashin.presentation.enteramount.view

sealed interface EnterCashInAmountUiState {

    /**
     * Carries everything needed to lay out the screen, including whether decimals may be typed.
     */
    data class Initial(
        val currencyText: String,
        val formattedAmount: String,
        val amountToPayCaption: String,
        val title: String,
        val ctaText: String,
        val allowDecimals: Boolean,
        val isCurrencyOnLeft: Boolean
    ) : EnterCashInAmountUiState

    data class AmountNormalState(
        val outstandingBalanceCaptionText: String
    ) : EnterCashInAmountUiState

    data class InvalidAmountState(
        val message: String
    ) : EnterCashInAmountUiState
}
