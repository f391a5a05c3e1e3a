package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

/**
 * text2 has no default, so callers must pass it even when null. Buttons start hidden.
 */
data class DirectDebitBottomSheetUiState(
    val image: Int,
    val title: String,
    val text: String,
    val text2: String?,
    val doneButtonTitle: String? = null,
    val isChooseOtherMethodButtonVisible: Boolean = false,
    val isMakeOtherPaymentButtonVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
