/*
 * Bundles the callbacks the category list UI calls for navigation, option clicks and the nested
 * account-input and confirm-details sections, and provides a default set whose callbacks do
 * nothing.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category.compose

import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cico.common.presentation.CiCoOptionUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions

data class CashOutCategoryListUiAction(
    val onNavigationClick: () -> Unit,
    val onItemClick: (CiCoOptionUiModel) -> Unit,
    // nested ui actions
    val inputAccountUiActions: InputAccountUiActions,
    val confirmDetailsUiActions: ConfirmDetailsUiActions
) {
    companion object {
        /**
         * The nested defaults come from the nested action types, so changing those defaults also
         * changes this one.
         */
        val defaultUiActions = CashOutCategoryListUiAction(
            onNavigationClick = {},
            onItemClick = {},
            inputAccountUiActions = InputAccountUiActions.defaultUiActions,
            confirmDetailsUiActions = ConfirmDetailsUiActions.defaultUiActions
        )
    }
}
