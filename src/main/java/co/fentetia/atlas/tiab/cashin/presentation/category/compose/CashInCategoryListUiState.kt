/*
 * Models the category list screen as one of three states. Only Loaded carries the content to draw.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel
import co.fentetia.m3.theme.models.DisplayText

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
sealed interface CashInCategoryListUiState {
    data object None : CashInCategoryListUiState
    data object Loading : CashInCategoryListUiState
    /**
     * Title, options, amount and note are required, though the note may be null. The redemption,
     * default selection, account input and confirm details sections default to null, and
     * showProgressBar defaults to false.
     */
    data class Loaded(
        val title: DisplayText,
        val cashInOptionsDataUiModel: CategoryOptionsUiModel,
        val amountToPayUiModel: AmountToPayUiModel,
        val noteText: DisplayText?,
        val showProgressBar: Boolean = false,
        val redemptionUiModel: RedemptionUiModel? = null,
        val defaultSelectionUiModel: DefaultSelectionUiModel? = null,
        val inputAccountUiModel: InputAccountUiModel? = null,
        val confirmDetailsUiModel: ConfirmDetailsUiModel? = null,
    ) : CashInCategoryListUiState
}
