package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

data class DirectDebitBottomSheetUiActions(
    val onCloseClick: () -> Unit,
    val onDoneClick: () -> Unit,
    val onChooseOtherMethodClick: () -> Unit,
    val onMakeOtherPaymentClick: () -> Unit,
) {
    /**
     * No-op handlers for when no click callbacks are wired.
     */
    companion object {
        val defaultUiActions =
            DirectDebitBottomSheetUiActions({}, {}, {}, {})
    }
}
