/*
 * Bundles the screen's click callbacks into one value so they can be passed around together; the
 * default instance does nothing and reports no receipt.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import android.net.Uri

data class DirectDebitPaymentDetailsUiActions(
    val onCloseClick: () ->Unit,
    val onDoneClick: () -> Unit,
    val onDownloadReceiptClick: () -> Uri?,
    val onNavigationClick: () -> Unit,
    val onHelpClick: () -> Unit
) {
    companion object {
        /**
         * Placeholder instance where every callback is a no-op and the receipt download returns
         * null.
         */
        val defaultUiActions = DirectDebitPaymentDetailsUiActions(
            onCloseClick = { },
            onDoneClick = { },
            onDownloadReceiptClick = { null },
            onNavigationClick = { },
            onHelpClick = { }
        )
    }
}
