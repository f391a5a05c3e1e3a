/*
 * Models the option list screen as one of two states: a loaded list with a formatted toolbar
 * amount, a subtitle flag and the options, or an empty state. Both carry the screen title, so the
 * title can be shown whichever state arrives.
 */
package co.fentetia.cashin.presentation.optionlist.view

import co.fentetia.cashout.model.domain.CiCoOutletsItem

sealed interface PaymentOptionListUiState {
    val screenTile: String

    data class ListLoaded(
        val toolbarTitleAmount: String,
        override val screenTile: String,
        val isSubtitleVisible: Boolean,
        val paymentOptions: List<CiCoOutletsItem>
    ) : PaymentOptionListUiState

    data class Empty(
        override val screenTile: String
    ) : PaymentOptionListUiState
}
