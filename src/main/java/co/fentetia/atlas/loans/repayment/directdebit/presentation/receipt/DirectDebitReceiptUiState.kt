/*
 * Holds the receipt screen's detail rows, its error and loading flags, and the receipt and
 * agreement file names. The no-argument instance has no rows and every flag false. The mapper sets
 * only isSystemError on a failed fetch, and the rows and both names on success.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class DirectDebitReceiptUiState(
    val rows: ImmutableList<DirectDebitPaymentDetailRow> = persistentListOf(),
    val isDownloadReceiptError: Boolean = false,
    val isDownloadAgreementError: Boolean = false,
    val isLoading: Boolean = false,
    val isSystemError: Boolean = false,
    val receiptFileName: String = "",
    val agreementFileName: String = "",
)
