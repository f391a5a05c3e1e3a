/*
 * One-off events the view model emits: open bank cashout or the review sheet, each carrying the
 * cashout data, or finish the screen.
 */
package co.fentetia.atlas.cashout.options.presentation

import co.fentetia.cashout.domain.CashOutData

sealed interface CashoutOptionsUiEffect {
    data class NavigateToPopularBanksCashoutScreen(val cashOutData: CashOutData) : CashoutOptionsUiEffect
    data class DisplayReviewDetailsBottomSheet(val cashOutData: CashOutData) : CashoutOptionsUiEffect
    data object Finish : CashoutOptionsUiEffect
}
