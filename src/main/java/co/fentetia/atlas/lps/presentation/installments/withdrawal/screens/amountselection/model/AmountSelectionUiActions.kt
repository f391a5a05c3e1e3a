/*
 * Groups the callbacks for one amount-and-installment selection flow into a single value, and
 * provides a shared instance whose every handler does nothing.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model

import co.fentetia.common.core.domain.models.Money

data class AmountSelectionUiActions(
    val onCloseClicked: () -> Unit,
    val onAmountChanged: (Money?) -> Unit,
    val onIsChangingAmount: (Money) -> Unit,
    val onInstallmentsOptionChanged: (AmountSelectionInstallment?) -> Unit,
    val onChooseDifferentDueDateClicked: (AmountSelectionInstallment) -> Unit,
    val onEditDueDateClicked: () -> Unit,
    val onConfirmSelection: () -> Unit,
    val onDismissPlanRequiredDialog: () -> Unit
) {
    companion object {
        /**
         * Every lambda ignores its argument, so calling any handler on this instance has no
         * effect.
         */
        val emptyUiActions = AmountSelectionUiActions(
            onCloseClicked = {},
            onAmountChanged = {},
            onIsChangingAmount = {},
            onInstallmentsOptionChanged = {},
            onChooseDifferentDueDateClicked = {},
            onEditDueDateClicked = {},
            onConfirmSelection = {},
            onDismissPlanRequiredDialog = {}
        )
    }
}
