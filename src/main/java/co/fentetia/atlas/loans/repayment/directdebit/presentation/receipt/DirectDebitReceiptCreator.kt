package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.net.Uri
import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow

/**
 * Implemented by DirectDebitReceiptCreatorImpl; declares the members that its callers use.
 */
interface DirectDebitReceiptCreator {
    fun createReceiptPdf(fileName: String, rows: List<DirectDebitPaymentDetailRow>): Uri
}
