/*
 * Maps each BillPayFlow value to a header string constant.
 */
package co.fentetia.billpay.data.network.model

import co.fentetia.billpay.presentation.model.BillPayFlow

internal const val BILLPAY_TRANSACTION_HEADER = "billpay_transaction"
internal const val BILLPAY_SELECTOR_HEADER = "biller_selector"
internal fun BillPayFlow.toHeader(): String {
    // The when is the return value, so it must be exhaustive; any new flow value needs a branch
    // here.
    return when (this) {
        BillPayFlow.SUBMIT_PAYMENT_FLOW -> BILLPAY_TRANSACTION_HEADER
        BillPayFlow.BILLER_SELECTION_FLOW -> BILLPAY_SELECTOR_HEADER
    }
}
