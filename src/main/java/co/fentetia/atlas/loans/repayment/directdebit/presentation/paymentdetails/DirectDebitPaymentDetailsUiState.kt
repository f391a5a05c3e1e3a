/*
 * Holds everything the payment-details screen renders, plus the receipt file name and the
 * receipt-error flag.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import co.fentetia.components.stepper.StepperState

/**
 * The defaults describe the first frame: nothing to show yet and isLoading true, until a mapped
 * state replaces them.
 */
data class DirectDebitPaymentDetailsUiState(
    val detailItems: List<DirectDebitPaymentDetailRow> = emptyList(),
    val status: StepperState = StepperState(emptyList()),
    val isLoading: Boolean = true,
    val isDownloadReceiptError: Boolean = false,
    val receiptFileName: String = ""
)
