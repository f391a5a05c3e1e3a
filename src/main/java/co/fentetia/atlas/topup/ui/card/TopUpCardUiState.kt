/*
 * Lists the states the top-up card can take. Eligible, PartialEligible and EligibleButInactive
 * carry an offer amount, and only Eligible adds the history and takeover flags.
 */
package co.fentetia.atlas.topup.ui.card

import co.fentetia.common.core.domain.models.Money

sealed interface TopUpCardUiState {
    data class Eligible(
        val offerAmount: Money,
        val isTransactionsHistoryEnabled: Boolean,
        val shouldShowTopUpTakeoverDialog: Boolean
    ) : TopUpCardUiState
    data class PartialEligible(val offerAmount: Money) : TopUpCardUiState
    data object Exhausted : TopUpCardUiState
    data class EligibleButInactive(val offerAmount: Money) : TopUpCardUiState
    data object NotEligible : TopUpCardUiState
}
