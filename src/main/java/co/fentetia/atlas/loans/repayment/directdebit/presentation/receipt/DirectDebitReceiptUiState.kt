package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import m30.a_2
import p30.c_2

/**
 * The defaults describe an idle state: no rows, no errors, not loading, and empty file names.
 */
data class DirectDebitReceiptUiState(
    val rows: c_2<DirectDebitPaymentDetailRow> = a_2.X(listOf()),
    val isDownloadReceiptError: Boolean = false,
    val isDownloadAgreementError: Boolean = false,
    val isLoading: Boolean = false,
    val isSystemError: Boolean = false,
    val receiptFileName: String = "",
    val agreementFileName: String = "",
)
