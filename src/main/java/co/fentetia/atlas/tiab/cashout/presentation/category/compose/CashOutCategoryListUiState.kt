/*
 * Models what the category list screen shows: no state yet, a loading state, or loaded content
 * with its title, options, amount text, progress flag, disclaimer visibility and two optional
 * nested models.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category.compose

import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel
import co.fentetia.m3.theme.models.DisplayText

sealed interface CashOutCategoryListUiState {

    data class Loaded(
        val title: DisplayText,
        val categoryOptionsUiModel: CategoryOptionsUiModel,
        val amountToClaimText: DisplayText,
        val showProgressBar: Boolean,
        val inputAccountUiModel: InputAccountUiModel?,
        val confirmDetailsUiModel: ConfirmDetailsUiModel?,
        val isDisclaimerNoteVisible: Boolean

    ) : CashOutCategoryListUiState

    /**
     * As data objects, None and Loading print by name and compare equal only to themselves.
     */
    data object None : CashOutCategoryListUiState

    data object Loading : CashOutCategoryListUiState
}
