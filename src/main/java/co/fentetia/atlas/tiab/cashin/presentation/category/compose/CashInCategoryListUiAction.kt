/*
 * Groups the callbacks that the cash-in category list composables invoke. The screen-level clicks
 * sit at the top level. The QR code, CLABE, account input and confirm details callbacks are nested
 * in their own action objects so each section can be passed its own group.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cico.common.presentation.CiCoOptionUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions

/**
 * Only onItemClick takes an argument, the tapped CiCoOptionUiModel. The other top-level callbacks
 * take none.
 */
data class CashInCategoryListUiAction (
    val onNavigationClick: () -> Unit,
    val onEnterNewAmountClick: () -> Unit,
    val onItemClick: (item: CiCoOptionUiModel) -> Unit,
    val onCashbackRedeemClick: () -> Unit,
    val qrCodeUiAction: DefaultSelectionUiAction.QrCode,
    val clabeUiAction: DefaultSelectionUiAction.Clabe,
    val inputAccountUiActions: InputAccountUiActions,
    val confirmDetailsUiActions: ConfirmDetailsUiActions
) {
    companion object {
        /**
         * A single shared instance in which every lambda here does nothing. Account input and
         * confirm details reuse their types' own defaultUiActions. Because this is a data class,
         * copy can swap in individual callbacks.
         */
        val defaultUiActions = CashInCategoryListUiAction(
            onNavigationClick = {},
            onEnterNewAmountClick = {},
            onItemClick = {},
            onCashbackRedeemClick = {},
            qrCodeUiAction = DefaultSelectionUiAction.QrCode(
                onSaveQrClick = {},
                onHowToPayQrClick = {},
                onGenerateNewQrClick = {},
                onQrExpired = {}
            ),
            clabeUiAction = DefaultSelectionUiAction.Clabe(
                onHowToPayClick = {},
                onCopyClick = {}
            ),
            inputAccountUiActions = InputAccountUiActions.defaultUiActions,
            confirmDetailsUiActions = ConfirmDetailsUiActions.defaultUiActions
        )
    }
}
