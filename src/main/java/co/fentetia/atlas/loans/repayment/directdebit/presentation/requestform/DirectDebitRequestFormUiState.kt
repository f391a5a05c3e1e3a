/*
 * Models the screen state of the direct debit request form as one of four states, where only
 * Loaded carries content: an ordered list of items, each a paragraph of styled text runs, a pair
 * of radio options, or a spacer.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import kotlinx.collections.immutable.ImmutableList

sealed interface DirectDebitRequestFormUiState {
    data object None : DirectDebitRequestFormUiState
    data object Loading : DirectDebitRequestFormUiState
    data class Loaded(val items: ImmutableList<Item>) : DirectDebitRequestFormUiState
    data object Error : DirectDebitRequestFormUiState

    sealed interface Item {
        data class Paragraph(
            val texts: ImmutableList<TextWithStyle>,
            val showBullet: Boolean,
            val centered: Boolean
        ) : Item

        data class RadioButtons(
            val uncheckedOption: String,
            val checkedOption: String
        ) : Item

        data object Spacer : Item
    }

    data class TextWithStyle(
        val text: String,
        val isBold: Boolean
    )
}
