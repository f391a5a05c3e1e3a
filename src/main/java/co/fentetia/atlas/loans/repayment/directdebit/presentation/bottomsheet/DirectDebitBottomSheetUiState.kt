package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import androidx.annotation.DrawableRes

/**
 * A null text2 or doneButtonTitle hides that element; image must be a drawable resource id.
 * Buttons start hidden.
 */
data class DirectDebitBottomSheetUiState(
    @DrawableRes
    val image: Int,
    val title: String,
    val text: String,
    val text2: String? = null,
    val doneButtonTitle: String? = null,
    val isChooseOtherMethodButtonVisible: Boolean = false,
    val isMakeOtherPaymentButtonVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
