/*
 * Outcome of a receipt lookup: still in progress, a receipt, a failure with no detail, or an error
 * carrying an optional throwable.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.TransactionReceipt

sealed interface TopUpReceiptResult {

    data object InProgress : TopUpReceiptResult

    data class Success(val receipt: TransactionReceipt) : TopUpReceiptResult

    data object Failed : TopUpReceiptResult

    data class Error(val throwable: Throwable?) : TopUpReceiptResult
}
