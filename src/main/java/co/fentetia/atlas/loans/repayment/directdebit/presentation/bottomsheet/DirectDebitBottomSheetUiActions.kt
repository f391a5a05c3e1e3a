/*
 * Groups the four click callbacks that the bottom sheet forwards to its close and CTA buttons.
 * defaultUiActions supplies empty handlers, which the preview uses.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

data class DirectDebitBottomSheetUiActions(
    val onCloseClick: () -> Unit,
    val onDoneClick: () -> Unit,
    val onChooseOtherMethodClick: () -> Unit,
    val onMakeOtherPaymentClick: () -> Unit,
) {
    companion object {
        val defaultUiActions = DirectDebitBottomSheetUiActions(
            onCloseClick = {},
            onDoneClick = {},
            onChooseOtherMethodClick = {},
            onMakeOtherPaymentClick = {}
        )
    }
}
